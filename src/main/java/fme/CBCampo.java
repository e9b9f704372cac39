/*
 * Holds one field's text; reading it as a number gives 0 when it is unparseable.
 */
package fme;

class CBCampo {
    String v="";

    double valueAsDouble() {
        try {
            return Double.parseDouble(v);
        } catch(NumberFormatException e) {
            // Empty text and comma decimals such as "2,5" both end up here.
            return 0;
        }
    }
}
