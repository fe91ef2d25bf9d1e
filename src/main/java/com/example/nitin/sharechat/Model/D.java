package com.example.nitin.sharechat.Model;

import java.util.ArrayList;

/**
 * One post of the feed. Every value is a string as the server sends it: t is the type ("image",
 * "video", "gif" or "text"), o the time in epoch seconds.
 */
public class D {
    private String t;
    private String g;
    private String v;
    private String b;
    private String e;
    private String x;
    private String n;
    private String s;
    private String o;
    private String y;
    private Ath ath;
    private ArrayList<Tt> tt;

    public String getT() {
        return t;
    }

    public String getG() {
        return g;
    }

    public String getV() {
        return v;
    }

    public String getB() {
        return b;
    }

    public String getE() {
        return e;
    }

    public String getX() {
        return x;
    }

    public String getN() {
        return n;
    }

    public String getS() {
        return s;
    }

    public String getO() {
        return o;
    }

    public String getY() {
        return y;
    }

    public Ath getAth() {
        return ath;
    }

    public ArrayList<Tt> getTt() {
        return tt;
    }
}
