/*
 * Carries a height, a width and two image values for one thumbnail as plain strings set and read
 * through accessors; toString lists all four.
 */
package com.example.nitin.sharechat.Model.Category;

public class PwaThumb {
    /**
     * Height and width are kept as text, so a caller doing arithmetic must parse them and handle
     * null or non-numeric values itself; "120" parses to 120, but an unset field is null.
     */
    private String height;
    private String trendingPostImage;
    private String width;
    private String trendingPostThumb;

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getTrendingPostImage() {
        return trendingPostImage;
    }

    public void setTrendingPostImage(String trendingPostImage) {
        this.trendingPostImage = trendingPostImage;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getTrendingPostThumb() {
        return trendingPostThumb;
    }

    public void setTrendingPostThumb(String trendingPostThumb) {
        this.trendingPostThumb = trendingPostThumb;
    }

    @Override
    public String toString() {
        return "ClassPojo [height = " + height + ", trendingPostImage = " + trendingPostImage + ", width = " + width + ", trendingPostThumb = " + trendingPostThumb + "]";
    }
}
