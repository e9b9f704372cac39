/*
 * The main window and entry point. criar builds the shared data and pages, add_coprom adds a
 * co-promoter with its own jobs table, validar gathers every table's messages, and xml builds the
 * saved document. criar must run before the constructor, which adds the shared Paginas to the
 * frame. The menu actions show validation in a dialog, save the XML to a chosen file, or prompt
 * for a new co-promoter.
 */
package fme;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class fmeFrame extends JFrame {
    /**
     * The shared tabbed pane, replaced on each criar call.
     */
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

    static CBTabela_PTrabalho add_coprom(String nome,String dt_inicio_act) {
        // Records the co-promoter, stacks a titled panel under the promoter's page, then builds
        // its table on that panel; the second argument is the list size after the add, 1 for the
        // first co-promoter.
        CBRegisto_Promotor p= new CBRegisto_Promotor();
        p.getByName("nome").v= nome;
        p.getByName("dt_inicio_act").v= dt_inicio_act;
        CBData.ListaCoProm.Lista_Promotor.add(p);
        Frame_PTrabalho f= new Frame_PTrabalho(nome);
        ((Frame_PTrabalho)Paginas.getPage("PTrabalho")).add_frame(f);
        CBTabela_PTrabalho t= new CBTabela_PTrabalho(f,CBData.ListaCoProm.Lista_Promotor.size());
        // Added at the same index as the promoter record, which validar relies on to pair each
        // table with its name.
        CBData.ListaCoProm.Lista_PTrabalho.add(t);
        return t;
    }

    // The messages of every table, by group; brings forward the page of the first error.
    static String validar() {
        Vector<CHValid_Grp> grps= new Vector<CHValid_Grp>();
        grps.add(CBData.IndicGerais.validar(null));
        grps.add(CBData.PTrabalho.validar(null,""));
        for(int i=0;i<CBData.ListaCoProm.Lista_PTrabalho.size();i++)
            grps.add(CBData.ListaCoProm.Lista_PTrabalho.get(i).validar(null," "+CBData.ListaCoProm.Lista_Promotor.get(i).getByName("nome").v));
        String s= "", pagina= null;
        for(CHValid_Grp g: grps) {
            // Groups without messages add nothing, not even their title.
            if(g.msgs.isEmpty()) continue;
            s+= g.titulo+"\n";
            for(CHValid_Msg m: g.msgs) {
                s+= "    "+(m.tipo=='W'? "Aviso: ": "")+m.msg+"\n";
                // Only the first error chooses the page; warnings never switch tabs.
                if(m.tipo!='W' && pagina==null) pagina= g.tab.getPagina();
            }
        }
        if(pagina!=null) Paginas.mostrar(pagina);
        // A fixed text replaces an empty report.
        return s.length()==0? "Sem erros nem avisos.": s;
    }

    static String xml() {
        // The main tables come first, then each co-promoter's table in the order added, all inside
        // one fme root.
        String s= "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<fme>\n"+CBData.IndicGerais.xml()+CBData.PTrabalho.xml();
        for(CBTabela_PTrabalho t: CBData.ListaCoProm.Lista_PTrabalho) s+= t.xml();
        return s+"</fme>\n";
    }

    fmeFrame() {
        super("fme");
        JMenu menu= new JMenu("Ficheiro");
        menu.add("Validar").addActionListener(e -> {
            JTextArea t= new JTextArea(validar(),15,60);
            t.setEditable(false);
            JOptionPane.showMessageDialog(this,new JScrollPane(t),"Validar",JOptionPane.PLAIN_MESSAGE);
        });
        menu.add("Gravar").addActionListener(e -> {
            JFileChooser fc= new JFileChooser();
            if(fc.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION) return;
            try {
                // Written as UTF-8 to match the XML declaration.
                Files.writeString(fc.getSelectedFile().toPath(),xml(),StandardCharsets.UTF_8);
            } catch(IOException ex) {
                JOptionPane.showMessageDialog(this,"Erro ao gravar: "+ex.getMessage());
            }
        });
        menu.add("Adicionar co-promotor").addActionListener(e -> {
            String nome= JOptionPane.showInputDialog(this,"Nome do co-promotor");
            // Cancelling either prompt stops before anything is added.
            if(nome==null) return;
            String dt= JOptionPane.showInputDialog(this,"Início de actividade (AAAA-MM-DD)");
            if(dt==null) return;
            add_coprom(nome.trim(),dt.trim());
            Paginas.mostrar("PTrabalho");
        });
        JMenuBar mb= new JMenuBar();
        mb.add(menu);
        setJMenuBar(mb);
        add(Paginas);
        setSize(830,500);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    public static void main(String[] args) {
        // Builds the data and the window on the Swing event thread.
        SwingUtilities.invokeLater(() -> {
            criar();
            new fmeFrame().setVisible(true);
        });
    }
}
