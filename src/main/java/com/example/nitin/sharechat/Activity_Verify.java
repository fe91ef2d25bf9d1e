/*
 * Starts Account Kit phone verification as soon as it is created and sets no layout of its own.
 * onActivityResult handles the outcome for APP_REQUEST_CODE. An error shows its message, and a
 * cancellation opens Activity_Login. A result with an access token calls getAccount, which saves
 * the verified number to PreferenceManager.
 */
package com.example.nitin.sharechat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Toast;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;

public class Activity_Verify extends AppCompatActivity {

    /**
     * Must match the code checked in onActivityResult; results for other request codes are
     * ignored.
     */
    private int APP_REQUEST_CODE = 1888;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow starts at once, so opening this activity goes straight to the Account Kit
        // screen.
        initAccountKitSmsFlow();
    }

    public  void initAccountKitSmsFlow(){
        Intent intent = new Intent(this, AccountKitActivity.class);
        AccountKitConfiguration.AccountKitConfigurationBuilder builder = new AccountKitConfiguration.AccountKitConfigurationBuilder(LoginType.PHONE,
                AccountKitActivity.ResponseType.TOKEN);

        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, builder.build());
        startActivityForResult(intent, APP_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == APP_REQUEST_CODE){
            AccountKitLoginResult result = data.getParcelableExtra("account_kit_log_in_result");
            String toastmessage ="";
            if (result.getError()!=null)
            {
                toastmessage = result.getError().getErrorType().getMessage();
            }else if (result.wasCancelled())
            {
                // Cancelling opens the login form, and the cancellation toast below is still
                // shown.
                startActivity(new Intent(Activity_Verify.this,Activity_Login.class));
                toastmessage = "Login Cancelled";
            }else {
                // With no error, no cancellation and no token, toastmessage stays empty and the
                // toast shows nothing.
                if (result.getAccessToken() !=null)
                {
                    toastmessage = "Success:"+result.getAccessToken().getAccountId();
                    getAccount();
                }
            }
            Toast.makeText(this,toastmessage,Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Unlike the login screen, this only stores the number and toasts it; no field is updated.
     */
    private void getAccount()
    {
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(Account account) {
                PhoneNumber phoneNumber = account.getPhoneNumber();
                String number = phoneNumber.toString();
                Toast.makeText(Activity_Verify.this, number, Toast.LENGTH_LONG).show();
                PreferenceManager.setnumber(number);
            }

            @Override
            public void onError(AccountKitError accountKitError) {

                Log.e("AccountKit", accountKitError.toString());
                Toast.makeText(Activity_Verify.this, accountKitError.getErrorType().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
