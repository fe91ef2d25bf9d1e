/*
 * Request body for the category list. It has setters only and no getters, so nothing in this class
 * reads the fields back, and their names are what a serializer sees.
 */
package com.example.nitin.sharechat.Model.Category;

/**
 * Request body of the category list.
 */
public class CategoryPayload {
    private String bn;
    private String userId;
    private String passCode;
    private Message message;

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPassCode(String passCode) {
        this.passCode = passCode;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
