package fme;

class CFLib {
    static final String VLD_NUM_0= "\\d+";
    /**
     * Digits with an optional decimal part after a dot or comma, so "2,5" passes but "2," does
     * not.
     */
    static final String VLD_VALOR_0= "\\d+([.,]\\d+)?";

    static boolean valida(String vld,String v) {
        return vld==null || v.length()==0 || v.matches(vld);
    }

    String xml_encode(String tag,String v) {
        // The ampersand goes first, so the entities added for < and > are not escaped again.
        return "<"+tag+">"+v.replace("&","&amp;").replace("<","&lt;").replace(">","&gt;")+"</"+tag+">";
    }
}
