/*
 * A tabbed pane whose pages are registered by name, each wrapped in a scroll pane, so other code
 * can fetch a page's panel or bring its tab forward.
 */
package fme;

import java.util.HashMap;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

class CBPaginas extends JTabbedPane {
    HashMap<String,JPanel> paginas= new HashMap<String,JPanel>();

    void add_page(String name,String titulo,JPanel p) {
        paginas.put(name,p);
        JScrollPane sp= new JScrollPane(p);
        // Scrolls 16 pixels per wheel or arrow step.
        sp.getVerticalScrollBar().setUnitIncrement(16);
        addTab(titulo,sp);
    }

    JPanel getPage(String name) {return paginas.get(name);}

    /**
     * The map holds the panel, not the tab, so the scroll pane around it is looked up; the name
     * must have been registered.
     */
    void mostrar(String name) {setSelectedComponent(SwingUtilities.getAncestorOfClass(JScrollPane.class,getPage(name)));}
}
