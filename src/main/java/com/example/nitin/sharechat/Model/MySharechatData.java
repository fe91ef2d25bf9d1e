package com.example.nitin.sharechat.Model;

/**
 * Reply of the feed request.
 */
public class MySharechatData {
    private Payload payload;

    public Payload getPayload() {
        return payload;
    }
}
