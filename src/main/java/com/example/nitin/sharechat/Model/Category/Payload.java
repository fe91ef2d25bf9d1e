/*
 * Groups nine values behind paired getters and setters: three lists, one nested Sit object and
 * five strings. Callers fill it through the setters and read it back, and toString renders the
 * whole tree by calling toString on each list and nested object.
 */
package com.example.nitin.sharechat.Model.Category;

import java.util.ArrayList;

public class Payload {
    /**
     * Lists are stored as given, and getD, getTg and getS_t_a hand back that same list, so a
     * caller adding to a returned list changes this object; a list never set stays null, not
     * empty.
     */
    private ArrayList<D> d;

    private String cam_t;

    private String t;

    private String g;

    private ArrayList<Tg> tg;

    private String lt;

    private String premium_bucket_id;

    private ArrayList<String> s_t_a;

    private Sit sit;

    public Sit getSit() {
        return sit;
    }

    public void setSit(Sit sit) {
        this.sit = sit;
    }

    public ArrayList<String> getS_t_a() {
        return s_t_a;
    }

    public void setS_t_a(ArrayList<String> s_t_a) {
        this.s_t_a = s_t_a;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getPremium_bucket_id() {
        return premium_bucket_id;
    }

    public void setPremium_bucket_id(String premium_bucket_id) {
        this.premium_bucket_id = premium_bucket_id;
    }

    public ArrayList<D> getD() {
        return d;
    }

    public void setD(ArrayList<D> d) {
        this.d = d;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public ArrayList<Tg> getTg() {
        return tg;
    }

    public void setTg(ArrayList<Tg> tg) {
        this.tg = tg;
    }

    public String getCam_t() {
        return cam_t;
    }

    public void setCam_t(String cam_t) {
        this.cam_t = cam_t;
    }

    public String getLt() {
        return lt;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }


    /**
     * Order here differs from declaration order, starting with sit and s_t_a; a null list prints
     * as null while an empty one prints as [].
     */
    @Override
    public String toString() {
        return "ClassPojo [sit = " + sit + ", s_t_a = " + s_t_a + ", g = " + g + ", premium_bucket_id = " + premium_bucket_id + ", d = " + d + ", t = " + t + ", tg = " + tg + ", cam_t = " + cam_t + ", lt = " + lt + "]";
    }
}
