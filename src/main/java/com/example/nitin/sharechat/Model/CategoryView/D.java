/*
 * Holds one record of thirty-two values: thirty strings, one nested Ath and an array of Tt. Each
 * value is reached through a getter and setter that store or return the reference unchanged.
 * Through Ath and Tt, D is the outer object of the three classes in this package. A full record is
 * built by filling the Ath and each Tt and passing them in, either before or after the strings,
 * since no setter depends on another. No field has a default, so anything never set reads back as
 * null.
 */
package com.example.nitin.sharechat.Model.CategoryView;

public class D {
    /**
     * Like every other scalar here, this is kept as a String rather than a boolean, so any test
     * must compare text, for example with equals, and null means the value was never set.
     */
    private String bottomVisibilityFlag;

    private String usc;

    private String hidePadding;

    private String hideHeader;

    /**
     * Holds a nested object, not a string. getAth returns the same instance that was stored, so
     * changes made through the returned Ath also show in this D.
     */
    private Ath ath;

    private String g;

    private String b;

    private String rvd;

    private String a;

    private String sd;

    private String n;

    private String o;

    private String l;

    private String us;

    private String m;

    private String h;

    private String i;

    private String w;

    private String t;

    /**
     * The field is named dSTR, and its accessors are getDSTR and setDSTR.
     */
    private String dSTR;

    private String permalink;

    private String s;

    /**
     * setTt stores the array it is given, not a copy, so if the caller later changes an element of
     * that array, this D sees the change; null and empty arrays are both accepted.
     */
    private Tt[] tt;

    private String c2;

    private String thb;

    private String q;

    private String ad;

    private String lc;

    private String ph;

    private String z;

    private String y;

    private String cd;

    public String getBottomVisibilityFlag ()
    {
        return bottomVisibilityFlag;
    }

    public void setBottomVisibilityFlag (String bottomVisibilityFlag)
    {
        this.bottomVisibilityFlag = bottomVisibilityFlag;
    }

    public String getUsc ()
    {
        return usc;
    }

    public void setUsc (String usc)
    {
        this.usc = usc;
    }

    public String getHidePadding ()
    {
        return hidePadding;
    }

    public void setHidePadding (String hidePadding)
    {
        this.hidePadding = hidePadding;
    }

    public String getHideHeader ()
    {
        return hideHeader;
    }

    public void setHideHeader (String hideHeader)
    {
        this.hideHeader = hideHeader;
    }

    public Ath getAth ()
    {
        return ath;
    }

    public void setAth (Ath ath)
    {
        this.ath = ath;
    }

    public String getG ()
    {
        return g;
    }

    public void setG (String g)
    {
        this.g = g;
    }

    public String getB ()
    {
        return b;
    }

    public void setB (String b)
    {
        this.b = b;
    }

    public String getRvd ()
    {
        return rvd;
    }

    public void setRvd (String rvd)
    {
        this.rvd = rvd;
    }

    public String getA ()
    {
        return a;
    }

    public void setA (String a)
    {
        this.a = a;
    }

    public String getSd ()
    {
        return sd;
    }

    public void setSd (String sd)
    {
        this.sd = sd;
    }

    public String getN ()
    {
        return n;
    }

    public void setN (String n)
    {
        this.n = n;
    }

    public String getO ()
    {
        return o;
    }

    public void setO (String o)
    {
        this.o = o;
    }

    public String getL ()
    {
        return l;
    }

    public void setL (String l)
    {
        this.l = l;
    }

    public String getUs ()
    {
        return us;
    }

    public void setUs (String us)
    {
        this.us = us;
    }

    public String getM ()
    {
        return m;
    }

    public void setM (String m)
    {
        this.m = m;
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

    public String getW ()
    {
        return w;
    }

    public void setW (String w)
    {
        this.w = w;
    }

    public String getT ()
    {
        return t;
    }

    public void setT (String t)
    {
        this.t = t;
    }

    public String getDSTR ()
    {
        return dSTR;
    }

    public void setDSTR (String dSTR)
    {
        this.dSTR = dSTR;
    }

    public String getPermalink ()
    {
        return permalink;
    }

    public void setPermalink (String permalink)
    {
        this.permalink = permalink;
    }

    public String getS ()
    {
        return s;
    }

    public void setS (String s)
    {
        this.s = s;
    }

    /**
     * Returns the stored array itself, which may be null, so callers must check for null before
     * reading its length or elements.
     */
    public Tt[] getTt ()
    {
        return tt;
    }

    public void setTt (Tt[] tt)
    {
        this.tt = tt;
    }

    public String getC2 ()
    {
        return c2;
    }

    public void setC2 (String c2)
    {
        this.c2 = c2;
    }

    public String getThb ()
    {
        return thb;
    }

    public void setThb (String thb)
    {
        this.thb = thb;
    }

    public String getQ ()
    {
        return q;
    }

    public void setQ (String q)
    {
        this.q = q;
    }

    public String getAd ()
    {
        return ad;
    }

    public void setAd (String ad)
    {
        this.ad = ad;
    }

    public String getLc ()
    {
        return lc;
    }

    public void setLc (String lc)
    {
        this.lc = lc;
    }

    public String getPh ()
    {
        return ph;
    }

    public void setPh (String ph)
    {
        this.ph = ph;
    }

    public String getZ ()
    {
        return z;
    }

    public void setZ (String z)
    {
        this.z = z;
    }

    public String getY ()
    {
        return y;
    }

    public void setY (String y)
    {
        this.y = y;
    }

    public String getCd ()
    {
        return cd;
    }

    public void setCd (String cd)
    {
        this.cd = cd;
    }

    @Override
    public String toString()
    {
        // ath prints through Ath.toString, so its whole field list is nested here. tt is an array,
        // so it prints only its type and identity hash, not the Tt values. Null parts print as
        // null.
        return "ClassPojo [bottomVisibilityFlag = "+bottomVisibilityFlag+", usc = "+usc+", hidePadding = "+hidePadding+", hideHeader = "+hideHeader+", ath = "+ath+", g = "+g+", b = "+b+", rvd = "+rvd+", a = "+a+", sd = "+sd+", n = "+n+", o = "+o+", l = "+l+", us = "+us+", m = "+m+", h = "+h+", i = "+i+", w = "+w+", t = "+t+", dSTR = "+dSTR+", permalink = "+permalink+", s = "+s+", tt = "+tt+", c2 = "+c2+", thb = "+thb+", q = "+q+", ad = "+ad+", lc = "+lc+", ph = "+ph+", z = "+z+", y = "+y+", cd = "+cd+"]";
    }
}
