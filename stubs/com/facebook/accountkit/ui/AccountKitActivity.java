// Stand-in for the Account Kit phone sign-in SDK, whose dependencies no package registry here serves
// and whose servers cannot be reached: only the members this app calls. The number a person
// confirms in ui.AccountKitActivity becomes the current account; nothing is sent anywhere.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKitLoginResult;

import java.util.UUID;

/**
 * Phone sign-in screen: a phone number field and a confirm button. Confirm with a number makes it
 * the current account (see AccountKit.getCurrentAccount) and returns RESULT_OK with a result
 * holding an access token; Back returns RESULT_CANCELED with a cancelled result. The result is the extra "account_kit_log_in_result".
 */
public class AccountKitActivity extends Activity {

    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    /** Ids of the phone number field and the confirm button. */
    public static final int PHONE_NUMBER_ID = 0x0acc0001;
    public static final int CONFIRM_ID = 0x0acc0002;

    public enum ResponseType {
        CODE,
        TOKEN
    }

    private EditText phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        phoneNumber = new EditText(this);
        phoneNumber.setId(PHONE_NUMBER_ID);
        phoneNumber.setHint("Phone number");
        phoneNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        layout.addView(phoneNumber);
        Button confirm = new Button(this);
        confirm.setId(CONFIRM_ID);
        confirm.setText("Confirm");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    private void confirm() {
        String number = phoneNumber.getText().toString().trim();
        if (number.isEmpty()) {
            phoneNumber.setError("Enter phone number");
            return;
        }
        String id = UUID.nameUUIDFromBytes(number.getBytes()).toString();
        // Read back by AccountKit.getCurrentAccount.
        getSharedPreferences("accountkit", MODE_PRIVATE).edit()
                .putString("id", id)
                .putString("number", number)
                .apply();
        finishWith(RESULT_OK, new AccountKitLoginResult(new AccessToken(id), null, false));
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_CANCELED, new AccountKitLoginResult(null, null, true));
    }

    private void finishWith(int resultCode, AccountKitLoginResult result) {
        setResult(resultCode, new Intent().putExtra("account_kit_log_in_result", result));
        finish();
    }
}
