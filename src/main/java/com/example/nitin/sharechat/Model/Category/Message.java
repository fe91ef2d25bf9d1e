package com.example.nitin.sharechat.Model.Category;

/**
 * Category list request message; l is the language whose tags are asked for.
 */
public class Message {
    private String t;
    private String l;
    private String a;
    private String allowOffline;

    public void setT(String t) {
        this.t = t;
    }

    public void setL(String l) {
        this.l = l;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setAllowOffline(String allowOffline) {
        this.allowOffline = allowOffline;
    }
}
