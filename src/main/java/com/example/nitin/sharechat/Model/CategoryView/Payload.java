package com.example.nitin.sharechat.Model.CategoryView;

import java.util.ArrayList;

/**
 * One page of a category's posts and n, the cursor of the next page.
 */
public class Payload {
    private ArrayList<D> d;
    private String n;

    public ArrayList<D> getD() {
        return d;
    }

    public String getN() {
        return n;
    }
}
