/*
 * Describes one table column: its XML tag and header text, whether it is exported, editable and
 * shown, and an optional validation pattern, where null accepts anything.
 */
package fme;

class CHTabColModel {
    String tag;
    String col_name;
    boolean xml;
    boolean editable;
    boolean visible;
    String vld;

    CHTabColModel(String tag,String col_name,boolean xml,boolean editable,boolean visible,String vld) {
        this.tag= tag;
        this.col_name= col_name;
        this.xml= xml;
        this.editable= editable;
        this.visible= visible;
        this.vld= vld;
    }
}
