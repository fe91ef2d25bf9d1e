package com.example.nitin.sharechat.Model;

/**
 * One language choice: the label shown, its image and colour resource ids, and the English name
 * that is stored and sent to the server.
 */
public class Lang_Select {
    private String name;
    private int image;
    private int color;
    private String lang;

    public Lang_Select(String name, int image, int color, String lang) {
        this.name = name;
        this.image = image;
        this.color = color;
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getColor() {
        return color;
    }

    public String getLang() {
        return lang;
    }
}
