/*
 * Candidacy parameters whose year changes are pushed to every bound table.
 */
package fme;

import java.util.Vector;

class CBRegisto_Params extends CBRegisto {
    Vector<CBTabela> ano_cand_tabs= new Vector<CBTabela>();

    void bind_ano_cand_update(CBTabela t) {
        ano_cand_tabs.add(t);
        // Notifies at once, so a newly bound table picks up a year that is already set.
        t.on_external_update("ano_cand");
    }

    void set_ano_cand(String v) {
        getByName("ano_cand").v= v;
        // Stores before notifying, so tables that read ano_cand see the new value.
        for(CBTabela t: ano_cand_tabs) t.on_external_update("ano_cand");
    }
}
