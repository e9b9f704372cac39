package fme;

import java.util.Vector;

class CBLista_CoProm {
    Vector<CBRegisto_Promotor> Lista_Promotor= new Vector<CBRegisto_Promotor>();
}
