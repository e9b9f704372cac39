/*
 * Clears the selected editable cell when Delete is pressed and no edit is under way.
 */
package fme;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JTable;

class TableKeyListener extends KeyAdapter {
    CBTabela tab;

    TableKeyListener(CBTabela tab) {this.tab= tab;}

    public void keyPressed(KeyEvent e) {
        JTable t= tab.handler.jtable;
        if(e.getKeyCode()!=KeyEvent.VK_DELETE || t.isEditing()) return;
        int r= t.getSelectedRow(), c= t.getSelectedColumn();
        // Goes through the JTable so that validation and on_update run; for example, clearing a
        // label also clears its code.
        if(r>=0 && c>=0 && t.isCellEditable(r,c)) t.setValueAt("",r,c);
        // The key is consumed even when the cell is not editable.
        e.consume();
    }
}
