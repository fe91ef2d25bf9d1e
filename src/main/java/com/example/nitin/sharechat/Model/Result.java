/*
 * Wraps a page string, a list of entries and a regidupdated string, marked with Keep so that
 * shrinking leaves its names alone.
 */
package com.example.nitin.sharechat.Model;

import android.support.annotation.Keep;

import java.util.ArrayList;

@Keep
public class Result {

    private String page;
    /**
     * List here is a type from this package, not java.util.List, since only java.util.ArrayList is
     * imported; a list never set stays null.
     */
    private ArrayList<List> list;
    private String regidupdated;

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public ArrayList<List> getList() {
        return list;
    }

    public void setList(ArrayList<List> list) {
        this.list = list;
    }

    public String getRegidupdated() {
        return regidupdated;
    }

    public void setRegidupdated(String regidupdated) {
        this.regidupdated = regidupdated;
    }

    @Override
    public String toString() {

        // The list prints through ArrayList.toString, which calls toString on each element inside
        // square brackets.
        return "ClassPojo [page = " + page + ", list = " + list + ", regidupdated = " + regidupdated + "]";
    }
}
