/*
 * Holds fourteen text values in private fields, each read and replaced only through its own getter
 * and setter, with no checks, defaults or links between fields; toString joins them all into one
 * line.
 */
package com.example.nitin.sharechat.Model;

public class Ath {

    /**
     * No constructor is declared, so the implicit one leaves every field null until its setter
     * runs, and the setters accept null and empty text alike.
     */
    private String f;
    private String b;
    private String tu;
    private String s;
    private String bk;
    private String a;
    private String pc;
    private String n;
    /**
     * Unlike its neighbours this name carries an underscore, and its accessors keep it as
     * getConfig_bits and setConfig_bits, so renaming the field means renaming both methods to
     * match.
     */
    private String config_bits;
    private String pu;
    private String vp;
    private String bc;
    private String h;
    private String i;

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public String getTu() {
        return tu;
    }

    public void setTu(String tu) {
        this.tu = tu;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getBk() {
        return bk;
    }

    public void setBk(String bk) {
        this.bk = bk;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getPc() {
        return pc;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getConfig_bits() {
        return config_bits;
    }

    public void setConfig_bits(String config_bits) {
        this.config_bits = config_bits;
    }

    public String getPu() {
        return pu;
    }

    public void setPu(String pu) {
        this.pu = pu;
    }

    public String getVp() {
        return vp;
    }

    public void setVp(String vp) {
        this.vp = vp;
    }

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, an unset field prints as null, and the prefix is
        // ClassPojo rather than the class name; with only f set to x the output starts ClassPojo
        // [f = x, b = null, tu = null.
        return "ClassPojo [f = " + f + ", b = " + b + ", tu = " + tu + ", s = " + s + ", bk = " + bk + ", a = " + a + ", pc = " + pc + ", n = " + n + ", config_bits = " + config_bits + ", pu = " + pu + ", vp = " + vp + ", bc = " + bc + ", h = " + h + ", i = " + i + "]";
    }
}
