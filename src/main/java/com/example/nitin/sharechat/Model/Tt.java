/*
 * Holds three strings, n, th and i, each with a getter and setter and no checks; toString prints
 * all three.
 */
package com.example.nitin.sharechat.Model;

public class Tt {
    private String n;
    private String th;
    private String i;

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getTh() {
        return th;
    }

    public void setTh(String th) {
        this.th = th;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }


    /**
     * Uses the same ClassPojo prefix as the other models, so Tt output cannot be told apart by its
     * prefix alone.
     */
    @Override
    public String toString() {
        return "ClassPojo [n = " + n + ", th = " + th + ", i = " + i + "]";
    }
}
