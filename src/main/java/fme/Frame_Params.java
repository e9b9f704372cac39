/*
 * The candidacy parameter form: each text field pushes its trimmed text into the shared data on
 * every edit, and the tourism checkbox sets CBData.turismo to "1" or "0". The lambdas read CBData
 * when the event fires, so they follow whatever objects CBData.novo last created.
 */
package fme;

import java.util.function.Consumer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class Frame_Params extends JPanel {
    Frame_Params() {
        setLayout(null);
        // The year goes through set_ano_cand so that bound tables are notified, while the start
        // date is stored directly.
        campo("Ano de candidatura",10,v -> CBData.Params.set_ano_cand(v));
        campo("Início de actividade (AAAA-MM-DD)",40,v -> CBData.Promotor.getByName("dt_inicio_act").v= v);
        JCheckBox turismo= new JCheckBox("Turismo");
        turismo.setBounds(10,70,250,22);
        turismo.addItemListener(e -> CBData.turismo= turismo.isSelected()? "1": "0");
        add(turismo);
    }

    void campo(String texto,int y,Consumer<String> set) {
        JLabel l= new JLabel(texto);
        l.setBounds(10,y,250,22);
        add(l);
        JTextField f= new JTextField();
        f.setBounds(270,y,120,22);
        // Insert and remove cover every text change; changedUpdate reports only attribute changes.
        f.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {set.accept(f.getText().trim());}
            public void removeUpdate(DocumentEvent e) {set.accept(f.getText().trim());}
            public void changedUpdate(DocumentEvent e) {}
        });
        add(f);
    }
}
