/*
 * A panel with a title label and a jobs table, one per promoter. Co-promoters' panels are stacked
 * below the promoter's panel inside it, and each one raises the panel's preferred height so the
 * page's scroll pane can reach it.
 */
package fme;

import java.awt.Dimension;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

class Frame_PTrabalho extends JPanel {
    JTable jTable_PTrabalho= new JTable();
    JScrollPane jScrollPane_PTrabalho= new JScrollPane(jTable_PTrabalho);
    int n_anos= 6;
    CBTabela_PTrabalho cbd_ptrabalho;

    Frame_PTrabalho(String titulo) {
        setLayout(null);
        setPreferredSize(new Dimension(790,290));
        JLabel l= new JLabel(titulo);
        l.setBounds(10,5,770,20);
        add(l);
        jScrollPane_PTrabalho.setBounds(10,28,770,255);
        add(jScrollPane_PTrabalho);
    }

    // Puts a co-promoter's frame under those already here.
    void add_frame(Frame_PTrabalho f) {
        Dimension d= f.getPreferredSize();
        // The current height marks the bottom of what is stacked so far: with 290-pixel frames,
        // the first co-promoter goes at y 290 and the panel grows to 580.
        int y= getPreferredSize().height;
        f.setBounds(0,y,d.width,d.height);
        add(f);
        setPreferredSize(new Dimension(d.width,y+d.height));
        // Lets the enclosing scroll pane pick up the new preferred size.
        revalidate();
        repaint();
    }

    JScrollPane getJScrollPane_PTrabalho() {return jScrollPane_PTrabalho;}
    JTable getJTable_PTrabalho() {return jTable_PTrabalho;}
}
