package com.example.nitin.sharechat.Model.CategoryView;

/**
 * Category posts request message: t is the tag id, s the cursor to continue after.
 */
public class Message {
    private String t;
    private String s;
    private String allowOffline;

    public void setT(String t) {
        this.t = t;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setAllowOffline(String allowOffline) {
        this.allowOffline = allowOffline;
    }
}
