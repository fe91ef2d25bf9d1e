// Stand-in for the Account Kit phone sign-in SDK, whose dependencies no package registry here serves
// and whose servers cannot be reached: only the members this app calls. The number a person
// confirms in ui.AccountKitActivity becomes the current account; nothing is sent anywhere.
package com.facebook.accountkit;

import android.os.Parcel;
import android.os.Parcelable;

/** How a sign-in ended: an access token, an error, or cancelled by the person. */
public class AccountKitLoginResult implements Parcelable {
    private final AccessToken accessToken;
    private final AccountKitError error;
    private final boolean cancelled;

    public AccountKitLoginResult(AccessToken accessToken, AccountKitError error, boolean cancelled) {
        this.accessToken = accessToken;
        this.error = error;
        this.cancelled = cancelled;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public AccountKitError getError() {
        return error;
    }

    public boolean wasCancelled() {
        return cancelled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken == null ? null : accessToken.getAccountId());
        dest.writeString(error == null ? null : error.getErrorType().name());
        dest.writeInt(cancelled ? 1 : 0);
    }

    public static final Creator<AccountKitLoginResult> CREATOR = new Creator<AccountKitLoginResult>() {
        @Override
        public AccountKitLoginResult createFromParcel(Parcel in) {
            String accountId = in.readString();
            String errorType = in.readString();
            return new AccountKitLoginResult(accountId == null ? null : new AccessToken(accountId),
                    errorType == null ? null : new AccountKitError(AccountKitError.Type.valueOf(errorType)),
                    in.readInt() == 1);
        }

        @Override
        public AccountKitLoginResult[] newArray(int size) {
            return new AccountKitLoginResult[size];
        }
    };
}
