/*
 * Adapts a CBTabela to a JTable. Reads and edits go straight to the table's row strings, and edits
 * are validated and then passed to the table's on_update hook. Helpers set column width,
 * alignment, combo editors and refreshed headers. init must come before any other call, and width
 * must be set before columns are sized.
 */
package fme;

import java.awt.Dimension;
import java.util.Enumeration;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

class CHTabela extends AbstractTableModel {
    CBTabela tab;
    JTable jtable;
    int width;

    void init(CBTabela tab,JTable t) {
        this.tab= tab;
        jtable= t;
        t.setModel(this);
        t.getTableHeader().setReorderingAllowed(false);
        // Works from the last column down, so each removal leaves the view indices of the columns
        // still to be checked equal to their model indices.
        for(int i=tab.cols.length-1;i>=0;i--)
            if(!tab.cols[i].visible) t.removeColumn(t.getColumnModel().getColumn(i));
    }

    public int getRowCount() {return tab.dados.size();}
    public int getColumnCount() {return tab.cols.length;}
    /**
     * The html prefix makes each header render as centred HTML, so col_name can hold line breaks.
     */
    public String getColumnName(int col) {return "<html><center>"+tab.cols[col].col_name;}
    public Object getValueAt(int row,int col) {return tab.dados.elementAt(row)[col];}
    public boolean isCellEditable(int row,int col) {return tab.cols[col].editable;}

    String vld(int row,int col) {return tab.cols[col].vld;}

    public void setValueAt(Object o,int row,int col) {
        // Input is trimmed, and null becomes an empty value.
        String v= o==null? "": o.toString().trim();
        // Rejected text is dropped silently and the cell keeps its old value.
        if(!CFLib.valida(vld(row,col),v)) return;
        tab.setColValue(tab.cols[col].tag,row,v);
        // Runs after the value is stored, so the hook sees the new value, for example when filling
        // a code column from a chosen label.
        tab.on_update(tab.cols[col].tag,row,v);
    }

    TableColumn set_col_text(int col,double frac,String align) {
        // col is a model index, and hidden columns shift view positions, hence the conversion; the
        // width is frac of width, so 0.25 of 760 gives 190 pixels.
        TableColumn tc= jtable.getColumnModel().getColumn(jtable.convertColumnIndexToView(col));
        tc.setPreferredWidth((int)(frac*width));
        // As its own renderer each header is measured, so a "<br>" header gets its two lines.
        tc.setHeaderRenderer(jtable.getTableHeader().getDefaultRenderer());
        DefaultTableCellRenderer r= new DefaultTableCellRenderer();
        r.setHorizontalAlignment("C".equals(align)? SwingConstants.CENTER: "R".equals(align)? SwingConstants.RIGHT: SwingConstants.LEFT);
        tc.setCellRenderer(r);
        return tc;
    }

    void set_col_comboS(int col,double frac,String align,CTabela list,int list_col,int w) {
        JComboBox<String> cb= new JComboBox<String>() {
            // True only inside doLayout, so the combo lays out its own parts at its real width and
            // only other callers see the widened size.
            boolean layingOut;
            public void doLayout() {layingOut= true; super.doLayout(); layingOut= false;}
            // The popup takes the combo's size: w keeps the list wide enough for its texts.
            public Dimension getSize() {
                Dimension d= super.getSize();
                if(!layingOut) d.width= Math.max(d.width,w);
                return d;
            }
        };
        // A blank first item lets a cell be cleared; the other items are the list's values in
        // list_col.
        cb.addItem("");
        for(String[] r: list.dados) cb.addItem(r[list_col]);
        set_col_text(col,frac,align).setCellEditor(new DefaultCellEditor(cb));
    }

    /**
     * Header values are copied into the column model, so after col_name changes they are read
     * again from getColumnName and the header is repainted.
     */
    void repaint_col_names() {
        for(Enumeration<TableColumn> e= jtable.getColumnModel().getColumns();e.hasMoreElements();) {
            TableColumn tc= e.nextElement();
            tc.setHeaderValue(getColumnName(tc.getModelIndex()));
        }
        jtable.getTableHeader().repaint();
    }
}
