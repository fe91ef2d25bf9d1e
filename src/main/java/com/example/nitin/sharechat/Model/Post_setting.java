package com.example.nitin.sharechat.Model;

/**
 * One row of the post settings sheet: its label and icon resource id.
 */
public class Post_setting {
    private String name;
    private int image;

    public Post_setting(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
