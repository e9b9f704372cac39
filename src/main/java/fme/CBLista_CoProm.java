/*
 * Two parallel lists: entry i of each belongs to the same co-promoter.
 */
package fme;

import java.util.Vector;

class CBLista_CoProm {
    Vector<CBRegisto_Promotor> Lista_Promotor= new Vector<CBRegisto_Promotor>();
    Vector<CBTabela_PTrabalho> Lista_PTrabalho= new Vector<CBTabela_PTrabalho>();
}
