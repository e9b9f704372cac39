package fme;

// Fields nome and dt_inicio_act (AAAA-MM-DD).
class CBRegisto_Promotor extends CBRegisto {}
