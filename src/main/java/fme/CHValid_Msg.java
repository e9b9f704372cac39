/*
 * One validation message, of type 'E' (error, the default) or 'W' (warning), with %o expanded to
 * the mandatory-fill wording.
 */
package fme;

class CHValid_Msg {
    String tag;
    char tipo;
    String msg;

    CHValid_Msg(String tag,String msg) {this(tag,'E',msg);}

    CHValid_Msg(String tag,char tipo,String msg) {
        this.tag= tag;
        this.tipo= tipo;
        this.msg= msg.replace("%o","preenchimento obrigatório");
    }
}
