/*
 * Describes one tag through twelve string fields and one nested PwaThumb2, all exposed by paired
 * getters and setters and rendered on one line by toString. Payload keeps a list of these, so each
 * Tg reaches callers as an element of Payload.getTg(). The nested PwaThumb2 carries the tag's
 * image values as String arrays.
 */
package com.example.nitin.sharechat.Model.Category;

public class Tg {
    private String bi;
    private String tagGenre;
    private String permaLink;
    private String a;
    private String n;
    private String sc;
    private String l;
    private String tagCategory;
    private String tagHash;
    private String i;
    /**
     * isNewTag is a String, not a boolean, so any check must compare text and treat null as a
     * separate case.
     */
    private String isNewTag;
    private String s;
    /**
     * Typed as PwaThumb2, the array version, not PwaThumb, so getPwaThumb and setPwaThumb exchange
     * String arrays wrapped in that class; changing the type changes what every caller of these
     * accessors receives.
     */
    private PwaThumb2 pwaThumb;

    public String getTagGenre() {
        return tagGenre;
    }

    public void setTagGenre(String tagGenre) {
        this.tagGenre = tagGenre;
    }

    public String getPermaLink() {
        return permaLink;
    }

    public void setPermaLink(String permaLink) {
        this.permaLink = permaLink;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getTagCategory() {
        return tagCategory;
    }

    public void setTagCategory(String tagCategory) {
        this.tagCategory = tagCategory;
    }

    public String getTagHash() {
        return tagHash;
    }

    public void setTagHash(String tagHash) {
        this.tagHash = tagHash;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getIsNewTag() {
        return isNewTag;
    }

    public void setIsNewTag(String isNewTag) {
        this.isNewTag = isNewTag;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public PwaThumb2 getPwaThumb() {
        return pwaThumb;
    }

    public void setPwaThumb(PwaThumb2 pwaThumb) {
        this.pwaThumb = pwaThumb;
    }

    public String getBi() {
        return bi;
    }

    public void setBi(String bi) {
        this.bi = bi;
    }

    @Override
    public String toString() {
        // bi is declared first but printed last, and pwaThumb prints through PwaThumb2.toString,
        // so its arrays show as type tag and hash code rather than contents.
        return "ClassPojo [tagGenre = " + tagGenre + ", permaLink = " + permaLink + ", a = " + a + ", n = " + n + ", sc = " + sc + ", l = " + l + ", tagCategory = " + tagCategory + ", tagHash = " + tagHash + ", i = " + i + ", isNewTag = " + isNewTag + ", s = " + s + ", pwaThumb = " + pwaThumb + ", bi = " + bi + "]";
    }
}
