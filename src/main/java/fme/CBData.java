/*
 * Keeps the form's data in shared statics; novo resets the registers, the co-promoter list and the
 * tourism flag, while the two main tables are assigned afterwards by fmeFrame.criar.
 */
package fme;

class CBData {
    static CBRegisto_Params Params;
    static CBRegisto_Promotor Promotor;
    static CBLista_CoProm ListaCoProm;
    static String turismo;
    static CBTabela_IndicGerais IndicGerais;
    static CBTabela_PTrabalho PTrabalho;

    static void novo() {
        Params= new CBRegisto_Params();
        Promotor= new CBRegisto_Promotor();
        ListaCoProm= new CBLista_CoProm();
        turismo= "0";
    }
}
