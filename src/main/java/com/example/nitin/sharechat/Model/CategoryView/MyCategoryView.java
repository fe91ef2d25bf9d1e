package com.example.nitin.sharechat.Model.CategoryView;

/**
 * Reply of the category posts request.
 */
public class MyCategoryView {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }
}
