package com.example.nitin.sharechat.Model.Category;

/**
 * Reply of the category list request.
 */
public class MyCategory {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }
}
