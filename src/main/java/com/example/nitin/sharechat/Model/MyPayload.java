/*
 * Bundles a string, a nested Message, an integer user id and a pass code string, with a getter and
 * setter for each and a one-line toString.
 */
package com.example.nitin.sharechat.Model;

public class MyPayload {

    private String bn;

    private Message message;

    /**
     * A primitive int, so an id that was never set reads as 0 rather than null, and callers cannot
     * tell 0 from unset.
     */
    private int userId;

    private String passCode;


    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public String getBn() {
        return bn;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public String getPassCode() {
        return passCode;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Separators are uneven, ",passCode=" and ",message = ", so spacing in the output differs
        // between fields.
        return "ClassPojo [ bn = " + bn + ", userId = " + userId + ",passCode=" + passCode + ",message = " + message + "]";
    }
}
