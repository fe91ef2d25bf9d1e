/*
 * Request body for one category's posts. It has the same shape as the category list body, but its
 * Message is the CategoryView one, which carries the tag id and the paging cursor.
 */
package com.example.nitin.sharechat.Model.CategoryView;

/**
 * Request body for the posts of one category.
 */
public class CategoryViewPayload {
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
