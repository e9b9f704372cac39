/*
 * A missing cell at a 0-based row, formatted with %L as the 1-based line and %T as the column
 * name.
 */
package fme;

class TabError {
    int row;
    String col_name;

    TabError(int row,String col_name) {
        this.row= row;
        this.col_name= col_name;
    }

    String msg(String fmt) {
        // For example, row 0 with "Linha %L: %T" gives "Linha 1: " followed by the column name.
        return fmt.replace("%L",Integer.toString(row+1)).replace("%T",col_name);
    }
}
