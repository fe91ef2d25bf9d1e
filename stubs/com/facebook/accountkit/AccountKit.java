// Stand-in for the Account Kit phone sign-in SDK, whose dependencies no package registry here serves
// and whose servers cannot be reached: only the members this app calls. The number a person
// confirms in ui.AccountKitActivity becomes the current account; nothing is sent anywhere.
package com.facebook.accountkit;

import android.content.Context;
import android.content.SharedPreferences;

public class AccountKit {
    private static Context context;

    public static void initialize(Context context) {
        AccountKit.context = context.getApplicationContext();
    }

    /**
     * Answers (at once) the account last confirmed in ui.AccountKitActivity, read from the
     * preferences that activity writes, or an error when none was confirmed.
     */
    public static void getCurrentAccount(AccountKitCallback<Account> callback) {
        SharedPreferences prefs = context.getSharedPreferences("accountkit", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            callback.onError(new AccountKitError(AccountKitError.Type.NO_CURRENT_ACCOUNT));
        } else {
            callback.onSuccess(new Account(id,
                    new PhoneNumber(prefs.getString("number", ""))));
        }
    }
}
