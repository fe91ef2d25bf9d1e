package com.example.nitin.sharechat.Model;

import java.util.ArrayList;

/**
 * The posts of one feed reply.
 */
public class Payload {
    private ArrayList<D> d;

    public ArrayList<D> getD() {
        return d;
    }
}
