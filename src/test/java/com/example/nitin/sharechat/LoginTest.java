/*
 * Robolectric tests for picking a language, the splash delay, the login form checks, and the phone
 * verification done through AccountKitActivity. verify() finishes the sign-in that the screen
 * under test started and hands its result back with receiveResult. It then idles the main looper
 * so the screen's handling of the result runs before the asserts. startedClass() pops the next
 * started intent; each call takes one intent off the queue.
 */
package com.example.nitin.sharechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.ui.AccountKitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static String startedClass(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started, so assertNull on this proves that no screen was opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the phone sign-in that activity started: confirms number, or goes back when it is null. */
    private static void verify(Activity activity, String number) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountKitActivity.class.getName(), request.getComponent().getClassName());
        // The sign-in screen is built from the exact request intent, so it gets the setup the
        // calling screen sent.
        AccountKitActivity signIn = Robolectric.buildActivity(AccountKitActivity.class, request).setup().get();
        if (number == null) {
            // Pressing back leaves the sign-in without a confirmed number, which the calling
            // screen treats as a cancel.
            signIn.onBackPressed();
        } else {
            ((EditText) signIn.findViewById(AccountKitActivity.PHONE_NUMBER_ID)).setText(number);
            signIn.findViewById(AccountKitActivity.CONFIRM_ID).performClick();
        }
        // The sign-in's result code and data go back to the caller against the same request, as if
        // the system had returned them.
        shadowOf(activity).receiveResult(request, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingALanguageSavesItAndOpensLogin() {
        Activity_lang_select activity = Robolectric.buildActivity(Activity_lang_select.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rv_lang_list);
        // The fourth cell (index 3) is Tamil. Tapping it stores the English name and opens login.
        grid.getChildAt(3).findViewById(R.id.cv_lang_container).performClick();

        assertEquals("Tamil", PreferenceManager.getLang());
        assertEquals(Activity_Login.class.getName(), startedClass(activity));
    }

    @Test
    public void withALanguageSavedTheSplashOpensLoginAfterTwoSeconds() {
        PreferenceManager.setLang("Hindi");
        Activity_lang_select activity = Robolectric.buildActivity(Activity_lang_select.class).setup().get();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.rl_splace).getVisibility());
        // After 1900 ms nothing has started yet. Another 200 ms, 2100 ms in all, passes the
        // two-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(startedClass(activity));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Activity_Login.class.getName(), startedClass(activity));
    }

    @Test
    public void loginChecksNameThenPhoneThenGenderAndThenLogsIn() {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        EditText name = login.findViewById(R.id.et_name);
        TextView phone = login.findViewById(R.id.et_phone);

        // Checks run in a fixed order: an empty name is flagged first, then a missing phone, and
        // gender last through a toast.
        login.findViewById(R.id.btnlogin).performClick();
        assertEquals("Enter Name", name.getError().toString());

        name.setText("Asha");
        login.findViewById(R.id.btnlogin).performClick();
        assertEquals("Enter Varify Phone", phone.getError().toString());

        // Tapping the phone field is what starts the verification.
        phone.performClick();
        verify(login, "9876543210");
        assertEquals("9876543210", phone.getText().toString());
        login.findViewById(R.id.btnlogin).performClick();
        assertEquals("Select Gender", ShadowToast.getTextOfLatestToast());
        // Without a gender, the toast is the only result and no screen opens.
        assertNull(startedClass(login));

        login.findViewById(R.id.rb_male).performClick();
        // Turning on the adult switch is stored as true, which getswithch returns below.
        login.findViewById(R.id.switch_adult_post).performClick();
        login.findViewById(R.id.btnlogin).performClick();
        assertEquals(MainActivity.class.getName(), startedClass(login));
        assertEquals("Successfully Login", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha", PreferenceManager.getname());
        assertEquals("9876543210", PreferenceManager.getnumber());
        assertEquals("Male", PreferenceManager.getgender());
        assertTrue(PreferenceManager.getswithch());

        // A new login screen that finds the stored login goes straight to the main screen and
        // finishes itself.
        Activity_Login again = Robolectric.buildActivity(Activity_Login.class).setup().get();
        assertEquals(MainActivity.class.getName(), startedClass(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void cancellingThePhoneSignInToasts() {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        login.findViewById(R.id.et_phone).performClick();
        verify(login, null);
        assertEquals("Login Cancelled", ShadowToast.getTextOfLatestToast());
        // A cancelled sign-in leaves the stored number as an empty string.
        assertEquals("", PreferenceManager.getnumber());
    }

    @Test
    public void aSignInErrorToastsItsMessage() {
        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        login.findViewById(R.id.et_phone).performClick();
        // The error result is built by hand: the "account_kit_log_in_result" extra holds a login
        // result carrying only the error. The toast must show that error type's message.
        AccountKitError error = new AccountKitError(AccountKitError.Type.NO_CURRENT_ACCOUNT);
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivity(), Activity.RESULT_CANCELED,
                new Intent().putExtra("account_kit_log_in_result", new AccountKitLoginResult(null, error, false)));
        assertEquals(error.getErrorType().getMessage(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verifyStoresTheNumberThatLoginThenShows() {
        Activity_Verify verifyScreen = Robolectric.buildActivity(Activity_Verify.class).setup().get();
        // A number confirmed on the verify screen is stored, and a later login screen fills its
        // phone field from it.
        verify(verifyScreen, "9123456789");
        assertEquals("9123456789", PreferenceManager.getnumber());

        Activity_Login login = Robolectric.buildActivity(Activity_Login.class).setup().get();
        assertEquals("9123456789", ((TextView) login.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void cancellingVerifyOpensLogin() {
        Activity_Verify verifyScreen = Robolectric.buildActivity(Activity_Verify.class).setup().get();
        verify(verifyScreen, null);
        // Cancelling on the verify screen sends the user to login.
        assertEquals(Activity_Login.class.getName(), startedClass(verifyScreen));
    }
}
