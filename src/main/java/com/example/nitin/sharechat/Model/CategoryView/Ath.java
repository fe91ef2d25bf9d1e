/*
 * Holds fifteen string values, each behind a getter and setter that store or return the value with
 * no checks or conversion, and lists them all in toString. D keeps one Ath in its ath field, so an
 * Ath is filled in as part of building a D. Nothing here sets a default, so any field never set
 * reads back as null.
 */
package com.example.nitin.sharechat.Model.CategoryView;

public class Ath {

    private String f;

    private String b;

    private String tu;

    private String s;

    private String bk;

    private String a;

    private String pc;

    private String n;

    /**
     * The only field name with an underscore, and its accessors keep it as getConfig_bits and
     * setConfig_bits, so any code that matches fields to accessors by name must use that exact
     * spelling.
     */
    private String config_bits;

    private String pu;

    private String vp;

    private String bc;

    private String fb;

    private String h;

    private String i;

    /**
     * Each accessor below reads or overwrites its field directly, so a setter given null simply
     * clears that value.
     */
    public String getF ()
    {
        return f;
    }

    public void setF (String f)
    {
        this.f = f;
    }

    public String getB ()
    {
        return b;
    }

    public void setB (String b)
    {
        this.b = b;
    }

    public String getTu ()
    {
        return tu;
    }

    public void setTu (String tu)
    {
        this.tu = tu;
    }

    public String getS ()
    {
        return s;
    }

    public void setS (String s)
    {
        this.s = s;
    }

    public String getBk ()
    {
        return bk;
    }

    public void setBk (String bk)
    {
        this.bk = bk;
    }

    public String getA ()
    {
        return a;
    }

    public void setA (String a)
    {
        this.a = a;
    }

    public String getPc ()
    {
        return pc;
    }

    public void setPc (String pc)
    {
        this.pc = pc;
    }

    public String getN ()
    {
        return n;
    }

    public void setN (String n)
    {
        this.n = n;
    }

    public String getConfig_bits ()
    {
        return config_bits;
    }

    public void setConfig_bits (String config_bits)
    {
        this.config_bits = config_bits;
    }

    public String getPu ()
    {
        return pu;
    }

    public void setPu (String pu)
    {
        this.pu = pu;
    }

    public String getVp ()
    {
        return vp;
    }

    public void setVp (String vp)
    {
        this.vp = vp;
    }

    public String getBc ()
    {
        return bc;
    }

    public void setBc (String bc)
    {
        this.bc = bc;
    }

    public String getFb ()
    {
        return fb;
    }

    public void setFb (String fb)
    {
        this.fb = fb;
    }

    public String getH ()
    {
        return h;
    }

    public void setH (String h)
    {
        this.h = h;
    }

    public String getI ()
    {
        return i;
    }

    public void setI (String i)
    {
        this.i = i;
    }

    @Override
    public String toString()
    {
        // String concatenation prints null fields as the text null instead of failing, so this
        // works on a partly filled object; the label reads ClassPojo, not Ath.
        return "ClassPojo [f = "+f+", b = "+b+", tu = "+tu+", s = "+s+", bk = "+bk+", a = "+a+", pc = "+pc+", n = "+n+", config_bits = "+config_bits+", pu = "+pu+", vp = "+vp+", bc = "+bc+", fb = "+fb+", h = "+h+", i = "+i+"]";
    }
}
