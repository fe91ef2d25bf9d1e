// Stand-in for the Account Kit phone sign-in SDK, whose dependencies no package registry here serves
// and whose servers cannot be reached: only the members this app calls. The number a person
// confirms in ui.AccountKitActivity becomes the current account; nothing is sent anywhere.
package com.facebook.accountkit;

public class PhoneNumber {
    private final String countryCode;
    private final String phoneNumber;

    /** {@code countryCode} without "+", empty when the person gave none. */
    public PhoneNumber(String countryCode, String phoneNumber) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    /** The international form, e.g. "+919876543210"; just the number when there is no country code. */
    @Override
    public String toString() {
        return (countryCode.isEmpty() ? "" : "+" + countryCode) + phoneNumber;
    }
}
