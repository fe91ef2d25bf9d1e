package com.example.nitin.sharechat.Model;

/**
 * Feed request message: l is the language, o the offset to start from.
 */
public class Message {
    private String l;
    private String o;

    public void setL(String l) {
        this.l = l;
    }

    public void setO(String o) {
        this.o = o;
    }
}
