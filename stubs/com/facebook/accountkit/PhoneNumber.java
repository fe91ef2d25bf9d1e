// Stand-in for the Account Kit phone sign-in SDK, whose dependencies no package registry here serves
// and whose servers cannot be reached: only the members this app calls. The number a person
// confirms in ui.AccountKitActivity becomes the current account; nothing is sent anywhere.
package com.facebook.accountkit;

public class PhoneNumber {
    private final String phoneNumber;

    /** The number as the person typed it, e.g. "+919876543210". */
    public PhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return phoneNumber;
    }
}
