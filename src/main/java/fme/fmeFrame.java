package fme;

import java.awt.BorderLayout;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class fmeFrame extends JFrame {
    static CBPaginas Paginas;

    // Makes the pages, then the tables, which find their pages through Paginas.
    static void criar() {
        CBData.novo();
        Paginas= new CBPaginas();
        Paginas.add_page("Params","Candidatura",new Frame_Params());
        Paginas.add_page("Indic","Indicadores",new Frame_Indic());
        Paginas.add_page("PTrabalho","Postos de Trabalho",new Frame_PTrabalho("Promotor"));
        CBData.IndicGerais= new CBTabela_IndicGerais();
        CBData.PTrabalho= new CBTabela_PTrabalho();
    }

    fmeFrame() {
        super("fme");
        add(Paginas,BorderLayout.CENTER);
        setSize(830,480);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            criar();
            new fmeFrame().setVisible(true);
        });
    }
}
