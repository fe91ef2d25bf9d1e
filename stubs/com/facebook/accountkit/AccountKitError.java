// Stand-in for the Account Kit phone sign-in SDK, whose dependencies no package registry here serves
// and whose servers cannot be reached: only the members this app calls. The number a person
// confirms in ui.AccountKitActivity becomes the current account; nothing is sent anywhere.
package com.facebook.accountkit;

public class AccountKitError {

    public enum Type {
        NO_CURRENT_ACCOUNT("No phone number has been verified");

        private final String message;

        Type(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    private final Type errorType;

    public AccountKitError(Type errorType) {
        this.errorType = errorType;
    }

    public Type getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return errorType + ": " + errorType.getMessage();
    }
}
