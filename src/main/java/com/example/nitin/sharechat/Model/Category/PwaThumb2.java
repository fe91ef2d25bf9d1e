/*
 * Array form of the two image fields in PwaThumb, storing each as a String array; Tg holds this
 * type as its pwaThumb value.
 */
package com.example.nitin.sharechat.Model.Category;

public class PwaThumb2 {
    private String[] trendingPostImage;
    private String[] trendingPostThumb;

    public String[] getTrendingPostImage() {
        return trendingPostImage;
    }

    public void setTrendingPostImage(String[] trendingPostImage) {
        this.trendingPostImage = trendingPostImage;
    }

    public String[] getTrendingPostThumb() {
        return trendingPostThumb;
    }

    public void setTrendingPostThumb(String[] trendingPostThumb) {
        this.trendingPostThumb = trendingPostThumb;
    }

    @Override
    public String toString() {
        // Arrays are concatenated directly, so each prints as its type tag and hash code rather
        // than its elements.
        return "ClassPojo [trendingPostImage = " + trendingPostImage + ", trendingPostThumb = " + trendingPostThumb + "]";
    }
}
