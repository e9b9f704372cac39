/*
 * A fixed code table; lookup returns the col_ret value of the first row whose col equals v, or ""
 * when no row does.
 */
package fme;

class CTabela {
    String[][] dados;

    CTabela(String[][] dados) {this.dados= dados;}

    String lookup(int col,String v,int col_ret) {
        for(String[] r: dados) if(r[col].equals(v)) return r[col_ret];
        return "";
    }
}
