/*
 * A table model that allows a validation pattern per row, overriding the column's pattern when
 * set.
 */
package fme;

class CHTabQuadro extends CHTabela {
    String[] row_vld;

    /**
     * Must run once the rows exist; rows left unset fall back to the column's pattern.
     */
    void start_rows() {row_vld= new String[tab.dados.size()];}

    String vld(int row,int col) {
        return row_vld[row]!=null? row_vld[row]: super.vld(row,col);
    }
}
