/*
 * Base for the form's tables: rows of strings with one slot per column model, a Swing model
 * handler, required-field checks by mask, and XML export of non-empty rows. cols must be set
 * before init_dados, and the handler is attached by init_handler. Changes reach subclasses through
 * the on_update, on_external_update and on_xml hooks, which by default do nothing.
 */
package fme;

import java.util.Arrays;
import java.util.Vector;
import javax.swing.JTable;

abstract class CBTabela {
    String tag;
    boolean started=false;
    CHTabColModel[] cols;
    /**
     * Each row has cols.length entries, none of them null after init_dados.
     */
    Vector<String[]> dados;
    CHTabela handler;
    int keyCol;
    CFLib _lib= new CFLib();

    /**
     * Row width comes from cols; cells start as "" so the length checks work.
     */
    void init_dados(int n) {
        dados= new Vector<String[]>();
        for(int i=0;i<n;i++) {
            String[] row= new String[cols.length];
            Arrays.fill(row,"");
            dados.add(row);
        }
    }

    void init_handler(JTable t) {init_handler(new CHTabela(),t);}

    void init_handler(CHTabela h,JTable t) {
        handler= h;
        h.init(this,t);
    }

    /**
     * Linear search by tag, giving -1 when absent; getColValue and setColValue then fail, so tags
     * must exist.
     */
    int col(String tag) {
        for(int i=0;i<cols.length;i++) if(cols[i].tag.equals(tag)) return i;
        return -1;
    }

    String getColValue(String tag,int row) {return dados.elementAt(row)[col(tag)];}

    void setColValue(String tag,int row,String v) {
        int i= col(tag);
        dados.elementAt(row)[i]= v;
        // Lets the JTable repaint the cell; skipped while no handler is attached.
        if(handler!=null) handler.fireTableCellUpdated(row,i);
    }

    boolean isEmpty() {
        for(int j=0;j<dados.size();j++) if(!isRowEmpty(j)) return false;
        return true;
    }

    boolean isRowEmpty(int row) {
        for(String s: dados.elementAt(row)) if(s.length()>0) return false;
        return true;
    }

    /**
     * Mask character i covers column i, and 'R' marks it as required; for example, mask "RR" with
     * the row's second cell empty yields one error naming that column. Returns null, not an empty
     * array, when nothing is missing.
     */
    TabError[] isIncompletAll(int row,String mask) {
        Vector<TabError> e= new Vector<TabError>();
        for(int i=0;i<mask.length();i++)
            if(mask.charAt(i)=='R' && dados.elementAt(row)[i].length()==0) e.add(new TabError(row,cols[i].col_name));
        return e.isEmpty()? null: e.toArray(new TabError[0]);
    }

    String xml() {
        String s= "<"+tag+">\n";
        for(int j=0;j<dados.size();j++) {
            // Wholly empty rows are left out of the export.
            if(isRowEmpty(j)) continue;
            s+= "<row>";
            for(int i=0;i<cols.length;i++)
                if(cols[i].xml) s+= _lib.xml_encode(cols[i].tag,dados.elementAt(j)[i])+on_xml(cols[i].tag,j,dados.elementAt(j)[i]);
            s+= "</row>\n";
        }
        return s+"</"+tag+">\n";
    }

    void on_update(String colname,int row,String v) {}

    public void on_external_update(String tag) {}

    String on_xml(String tag,int row,String v) {return "";}

    public abstract String getPagina();
}
