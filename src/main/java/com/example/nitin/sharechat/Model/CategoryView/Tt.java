/*
 * Holds three string values with plain getters and setters and a toString; D keeps an array of
 * these in its tt field, and any value never set reads back and prints as null.
 */
package com.example.nitin.sharechat.Model.CategoryView;

public class Tt {

    private String n;

    private String th;

    private String i;

    public String getN ()
    {
        return n;
    }

    public void setN (String n)
    {
        this.n = n;
    }

    public String getTh ()
    {
        return th;
    }

    public void setTh (String th)
    {
        this.th = th;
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
        return "ClassPojo [n = "+n+", th = "+th+", i = "+i+"]";
    }
}
