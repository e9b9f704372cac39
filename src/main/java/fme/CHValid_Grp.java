/*
 * Validation messages for one table under a heading; the table also decides which page is shown on
 * an error.
 */
package fme;

import java.util.Vector;

class CHValid_Grp {
    CBTabela tab;
    String titulo;
    Vector<CHValid_Msg> msgs= new Vector<CHValid_Msg>();

    CHValid_Grp(CBTabela tab,String titulo) {
        this.tab= tab;
        this.titulo= titulo;
    }

    void add_msg(CHValid_Msg m) {msgs.add(m);}
}
