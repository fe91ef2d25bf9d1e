/*
 * Collects the user's name, phone, gender and adult-post switch, verifies the phone through the
 * Account Kit SMS flow, and saves everything to PreferenceManager before opening MainActivity.
 * Tapping the phone field starts the SMS flow. onActivityResult then reads the outcome, and
 * getAccount fetches the verified number and writes it to preferences and to the field. onResume
 * copies any stored number back into the field. When the stored status flag is already true,
 * onCreate goes straight to MainActivity instead of showing the form.
 */
package com.example.nitin.sharechat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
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
import com.hbb20.CountryCodePicker;

public class Activity_Login extends AppCompatActivity {

    /**
     * Ties the launch in initAccountKitSmsFlow to its result in onActivityResult.
     */
    private int APP_REQUEST_CODE = 1888;
    TextView tvphone;
    EditText etname;
    RadioGroup rg;
    SwitchCompat aSwitch;
    String name,statusSwitch1,gender,phone,getnumber;
    Boolean aBoolean;
    RadioButton rbtnmale,rbtnfemale;
    Button btnlogin;
    Spinner spinner;
    Toolbar tb;
    CountryCodePicker ccp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_login_form);

        etname = (EditText)findViewById(R.id.et_name);
        tvphone = (TextView) findViewById(R.id.et_phone);

        spinner = (Spinner)findViewById(R.id.spinner_country);
        rg = (RadioGroup) findViewById(R.id.rg_gender);
        rbtnmale = (RadioButton)findViewById(R.id.rb_male);
        rbtnfemale = (RadioButton)findViewById(R.id.rb_female);
        aSwitch = (SwitchCompat)findViewById(R.id.switch_adult_post);
        btnlogin = (Button)findViewById(R.id.btnlogin);
        ccp =(CountryCodePicker)findViewById(R.id.ccp);

        // An empty stored number leaves the field as the layout set it; any other value, such as
        // one saved by an earlier verification, is shown.
        if (!PreferenceManager.getnumber().equals(""))
        {
            tvphone.setText(PreferenceManager.getnumber());
        }

        tvphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAccountKitSmsFlow();

            }
        });
        Log.d("login", "onCreate: "+PreferenceManager.getStatus());
        // Users whose status flag is set go straight on; finish removes this screen so Back does
        // not return to it.
        if (PreferenceManager.getStatus())
        {
            startActivity(new Intent(Activity_Login.this, MainActivity.class));
            finish();
        }
        btnlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                name = etname.getText().toString();
                phone = tvphone.getText().toString();

                // Any state other than Male checked yields Female, including no choice at all; the
                // no-choice case is rejected below by the getCheckedRadioButtonId check.
                if (rbtnmale.isChecked())
                {
                    gender = "Male";
                }else {
                    gender = "Female";
                }
                // Checks run in order and only the first failure is reported: empty name, then
                // empty phone, then no gender selected (-1 means no button is checked).
                if (name.isEmpty())
                {
                    etname.setError("Enter Name");
                }else if (phone.isEmpty())
                {
                    tvphone.setError("Enter Varify Phone");
                }else if (rg.getCheckedRadioButtonId() ==-1)
                {
                    Toast.makeText(Activity_Login.this, "Select Gender", Toast.LENGTH_SHORT).show();

                }else {
                    PreferenceManager.setname(name);
                    PreferenceManager.setnumber(phone);
                    PreferenceManager.setgender(gender);
                    // The switch state is stored as the string "true" or "false".
                    PreferenceManager.setswithch(String.valueOf(aSwitch.isChecked()));
                    // This flag is what makes onCreate skip the form on later launches.
                    PreferenceManager.setStatus(true);

                    Intent intent = new Intent(Activity_Login.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(Activity_Login.this, "Successfully Login", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the field when the screen returns, since getAccount may have saved a number
        // while Account Kit was in front.
        if (!PreferenceManager.getnumber().equals(""))
        {
            tvphone.setText(PreferenceManager.getnumber());
        }

    }

    /**
     * Launches Account Kit phone login asking for a token response; the outcome returns to
     * onActivityResult under APP_REQUEST_CODE.
     */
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
            // Error is checked before cancellation, and only a present access token leads to
            // getAccount; a result with neither leaves toastmessage empty and the empty toast is
            // still shown.
            AccountKitLoginResult result = data.getParcelableExtra("account_kit_log_in_result");
            String toastmessage ="";
            if (result.getError()!=null)
            {
                toastmessage = result.getError().getErrorType().getMessage();
            }else if (result.wasCancelled())
            {
                toastmessage = "Login Cancelled";
            }else {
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
     * Asks Account Kit for the signed-in account. On success the number's string form is toasted,
     * saved and shown in the phone field; on error the error type's message is logged and toasted.
     */
    private void getAccount()
    {
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(Account account) {
                PhoneNumber phoneNumber = account.getPhoneNumber();
                String number = phoneNumber.toString();
                Toast.makeText(Activity_Login.this, number, Toast.LENGTH_LONG).show();
                PreferenceManager.setnumber(number);
                tvphone.setText(number);
            }

            @Override
            public void onError(AccountKitError accountKitError) {

                Log.e("AccountKit", accountKitError.toString());
                Toast.makeText(Activity_Login.this, accountKitError.getErrorType().getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
