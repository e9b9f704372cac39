/*
 * Reference tables of code and label pairs, used by list cells such as functional areas and
 * qualification levels.
 */
package fme;

class CTabelas {
    // Codes starting with 1: industry, trade and services; with 2: tourism.
    static CTabela AreasFunc= new CTabela(new String[][] {
        {"11","Direcção e Gestão"},
        {"12","Produção"},
        {"13","Comercial"},
        {"14","Administrativa e Financeira"},
        {"15","Logística"},
        {"21","Alojamento"},
        {"22","Restauração"},
        {"23","Animação Turística"}});

    /**
     * Each code is the level number, so "Nível 8" has the code "8".
     */
    static CTabela NiveisQual= new CTabela(new String[][] {
        {"1","Nível 1"}, {"2","Nível 2"}, {"3","Nível 3"}, {"4","Nível 4"},
        {"5","Nível 5"}, {"6","Nível 6"}, {"7","Nível 7"}, {"8","Nível 8"}});
}
