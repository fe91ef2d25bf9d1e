// Stand-in for the BoomMenu library, which no package registry here serves: only the members this
// app calls.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

/**
 * What one menu button shows: an image, a text and an optional sub text (each text given as a
 * string or a string resource). The shape and colour setters are accepted and ignored, as the
 * stand-in menu draws plain rows.
 */
public abstract class BoomButtonBuilder<T extends BoomButtonBuilder<T>> {
    private int normalImageRes;
    private int normalTextRes;
    private String normalText;
    private int subNormalTextRes;
    private String subNormalText;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T normalImageRes(int normalImageRes) {
        this.normalImageRes = normalImageRes;
        return self();
    }

    public T normalTextRes(int normalTextRes) {
        this.normalTextRes = normalTextRes;
        return self();
    }

    public T normalText(String normalText) {
        this.normalText = normalText;
        return self();
    }

    public T subNormalTextRes(int subNormalTextRes) {
        this.subNormalTextRes = subNormalTextRes;
        return self();
    }

    public T subNormalText(String subNormalText) {
        this.subNormalText = subNormalText;
        return self();
    }

    public T isRound(boolean isRound) {
        return self();
    }

    public T shadowCornerRadius(int radius) {
        return self();
    }

    public T buttonCornerRadius(int radius) {
        return self();
    }

    public T pieceColor(int color) {
        return self();
    }

    /** The image resource, 0 when none was set. */
    public int getNormalImageRes() {
        return normalImageRes;
    }

    /** The text, null when none was set. */
    public String getNormalText(Context context) {
        return text(context, normalText, normalTextRes);
    }

    /** The sub text, null when none was set. */
    public String getSubNormalText(Context context) {
        return text(context, subNormalText, subNormalTextRes);
    }

    private static String text(Context context, String text, int res) {
        return text != null ? text : res != 0 ? context.getString(res) : null;
    }
}
