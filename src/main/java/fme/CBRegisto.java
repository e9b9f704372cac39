/*
 * A record of named text fields; a field is created empty on first request, so lookups never
 * return null.
 */
package fme;

import java.util.HashMap;

class CBRegisto {
    HashMap<String,CBCampo> campos= new HashMap<String,CBCampo>();

    CBCampo getByName(String name) {return campos.computeIfAbsent(name,k -> new CBCampo());}
}
