/*
 * A panel with absolute positioning that holds the general indicators table in its own scroll
 * pane, which gives the table a visible header.
 */
package fme;

import java.awt.Dimension;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

class Frame_Indic extends JPanel {
    JTable jTable_IndicGerais= new JTable();
    JScrollPane jScrollPane_IndicGerais= new JScrollPane(jTable_IndicGerais);

    Frame_Indic() {
        setLayout(null);
        // A null layout computes no size, so the preferred size is what lets the page's outer
        // scroll pane scroll.
        setPreferredSize(new Dimension(790,320));
        jScrollPane_IndicGerais.setBounds(10,10,770,300);
        add(jScrollPane_IndicGerais);
    }

    JScrollPane getJScrollPane_IndicGerais() {return jScrollPane_IndicGerais;}
    JTable getJTable_IndicGerais() {return jTable_IndicGerais;}
}
