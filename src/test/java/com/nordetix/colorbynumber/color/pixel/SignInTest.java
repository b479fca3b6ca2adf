/*
 * Robolectric tests of signing in from the Profile tab, with static helpers that other tests in
 * the package can call. A Google sign-in starts StandInSignInActivity for a result. The helpers
 * build that screen from the recorded intent, type an account into its dialog and hand its result
 * back to the login screen with receiveResult. They then pump the looper while background HTTP
 * calls answer, until login either finishes or starts profile creation. Creation is driven the
 * same way, and BTR_Manager.btrgetInstance().getMe() is the shared signed-in state each step
 * checks. A result can only be returned after the screen that produces it has been set up and
 * used.
 */
package com.nordetix.colorbynumber.color.pixel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.StandInSignInActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_LoginActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileCreateNewUserActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_ProfileSettingsActivity;
import com.nordetix.colorbynumber.color.pixel.BTR_Activity.BTR_Temp;
import com.nordetix.colorbynumber.color.pixel.BTR_Library.BTR_Firebase.BTR_Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** Runs the main looper with short real sleeps until the condition holds (background HTTP answers). */
    static void waitFor(String what, BooleanSupplier condition) {
        // At most 600 rounds, each moving the looper clock by 100 ms and sleeping 25 ms of real
        // time, so the wait gives up after about 15 s of sleep and 60 s of looper time.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more so that a timeout fails with the given description.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The main screen with the Profile tab of the bottom bar tapped. */
    static BTR_Temp openProfileTab() {
        BTR_Temp main = AppFlow.openMainScreen();
        // Child 3 is relied on to be the Profile tab, so reordering the bottom bar affects every
        // caller.
        main.btrbottomBar.getChildAt(3).performClick();
        AppFlow.idle(1);
        return main;
    }

    /** The latest activity the given one started for a result, of the given class (other entries are dropped). */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> expected) {
        ShadowActivity.IntentForResult next;
        // Entries are removed as they are read, so starts of other classes ahead of the match are
        // gone for later calls; an empty queue ends in an assertion error.
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (expected.getName().equals(next.intent.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(expected.getSimpleName() + " was not started for a result");
    }

    static boolean startedForResult(Activity from) {
        // A request code of 0 or more marks a start for a result; the entry is only peeked, so a
        // later startedForResult still finds it.
        ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
        return next != null && next.requestCode >= 0;
    }

    /** Types the account name into the sign-in stand-in's dialog and presses OK. */
    static void typeAccountName(String account) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(account);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the OK press posted before the caller reads the
        // screen's result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the sign-in screen: Google, the typed account; returns once the profile is fetched or creation asked. */
    static void signInWithGoogle(BTR_LoginActivity login, String account) {
        login.findViewById(R.id.book_sign_in_google).performClick();
        ShadowActivity.IntentForResult google = startedForResult(login, StandInSignInActivity.class);
        // The signing screen is built from the very intent the login screen recorded, so it sees
        // the same extras.
        StandInSignInActivity screen = Robolectric.buildActivity(StandInSignInActivity.class, google.intent).setup().get();
        typeAccountName(account);
        // Whatever result code and data the screen set are passed back to login as if the system
        // returned them.
        shadowOf(login).receiveResult(google.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // A known account makes login finish, and a new one makes it start creation for a result,
        // so either case ends the wait.
        waitFor("the profile fetch", () -> login.isFinishing() || startedForResult(login));
    }

    /** From a screen that opened sign-in: a new account through Google and profile creation with the given name. */
    static void signInNewUser(Activity from, String account, String displayName) {
        BTR_LoginActivity login = AppFlow.follow(from, BTR_LoginActivity.class);
        signInWithGoogle(login, account);
        createProfile(login, displayName);
    }

    static void createProfile(BTR_LoginActivity login, String displayName) {
        ShadowActivity.IntentForResult create = startedForResult(login, BTR_ProfileCreateNewUserActivity.class);
        // The creation screen is built from its recorded intent, and the display name is typed
        // over any prefilled text.
        BTR_ProfileCreateNewUserActivity screen = Robolectric.buildActivity(BTR_ProfileCreateNewUserActivity.class, create.intent).setup().get();
        ((EditText) screen.findViewById(R.id.btredt_username)).setText(displayName);
        screen.findViewById(R.id.btn_done).performClick();
        // The wait needs the screen closed and a signed-in profile present at the same time.
        waitFor("the profile", () -> screen.isFinishing() && BTR_Manager.btrgetInstance().getMe() != null);
        // Login is sent RESULT_CANCELED with no data and must still finish.
        shadowOf(login).receiveResult(create.intent, Activity.RESULT_CANCELED, null);
        assertTrue(login.isFinishing());
    }

    /** The app's start, the Profile tab's sign-in link, a new account and profile creation. */
    static BTR_Temp signedInFromStart(String account, String displayName) {
        BTR_Temp main = openProfileTab();
        main.findViewById(R.id.tvLogin).performClick();
        signInNewUser(main, account, displayName);
        AppFlow.idle(1);
        return main;
    }

    @Test
    public void profileTabSignsInCreatesProfileAndSignsOut() {
        BTR_Temp main = openProfileTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvLogin).getVisibility());
        main.findViewById(R.id.tvLogin).performClick();
        BTR_LoginActivity login = AppFlow.follow(main, BTR_LoginActivity.class);
        signInWithGoogle(login, "signin-alice");
        assertFalse("a new account has no profile yet", login.isFinishing());

        // Creation refuses a display name shorter than 5 characters and stays open.
        ShadowActivity.IntentForResult create = startedForResult(login, BTR_ProfileCreateNewUserActivity.class);
        BTR_ProfileCreateNewUserActivity screen = Robolectric.buildActivity(BTR_ProfileCreateNewUserActivity.class, create.intent).setup().get();
        // The name field starts out holding the account name typed into the sign-in dialog.
        assertEquals("signin-alice", ((EditText) screen.findViewById(R.id.btredt_username)).getText().toString());
        ((EditText) screen.findViewById(R.id.btredt_username)).setText("  Ali  ");
        screen.findViewById(R.id.btn_done).performClick();
        assertEquals("Display name should be between 5-26 characters", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The button stays enabled and no profile exists, so the user can correct the name and
        // retry.
        assertTrue(screen.findViewById(R.id.btn_done).isEnabled());
        assertNull(BTR_Manager.btrgetInstance().getMe());

        ((EditText) screen.findViewById(R.id.btredt_username)).setText("Alice Painter");
        screen.findViewById(R.id.btn_done).performClick();
        waitFor("the profile", () -> screen.isFinishing() && BTR_Manager.btrgetInstance().getMe() != null);
        shadowOf(login).receiveResult(create.intent, Activity.RESULT_CANCELED, null);
        assertTrue(login.isFinishing());
        AppFlow.idle(1);
        assertEquals("Alice Painter", BTR_Manager.btrgetInstance().getMe().getBtrsUserDisplayName());
        // With a profile loaded, the Profile tab hides the login link and shows the display name.
        assertEquals(View.GONE, main.findViewById(R.id.tvLogin).getVisibility());
        assertEquals("Alice Painter", ((TextView) main.findViewById(R.id.tv_book_myworks_user_name)).getText().toString());

        // Sign out from the settings screen the header's gear opens.
        main.findViewById(R.id.btrivSetting).performClick();
        BTR_ProfileSettingsActivity settings = AppFlow.follow(main, BTR_ProfileSettingsActivity.class);
        // While signed in, the settings row reads as sign out.
        assertEquals(settings.getString(R.string.book_set_sign_out), ((TextView) settings.findViewById(R.id.btrtv_general_login)).getText().toString());
        AppFlow.tap(settings.findViewById(R.id.btrtv_general_login));
        AppFlow.idle(1);
        assertNull(BTR_Manager.btrgetInstance().getMe());
        // Signing out hides the profile section and brings back the tab's login link.
        assertEquals(View.GONE, settings.findViewById(R.id.btrll_profile).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvLogin).getVisibility());

        // The same account again: the stored profile is fetched, no creation screen, sign-in closes.
        settings.findViewById(R.id.btrtv_general_login).performClick();
        login = AppFlow.follow(settings, BTR_LoginActivity.class);
        signInWithGoogle(login, "signin-alice");
        assertTrue(login.isFinishing());
        // Login closes before the stored profile is present, so the display name is awaited
        // separately.
        waitFor("the stored profile", () -> BTR_Manager.btrgetInstance().getMe() != null);
        assertEquals("Alice Painter", BTR_Manager.btrgetInstance().getMe().getBtrsUserDisplayName());
    }

    @Test
    public void facebookLoginAndCancelledGoogle() {
        BTR_Temp main = openProfileTab();
        main.findViewById(R.id.tvLogin).performClick();
        BTR_LoginActivity login = AppFlow.follow(main, BTR_LoginActivity.class);

        // Google's screen cancelled: a toast, still signed out, the sign-in screen stays.
        login.findViewById(R.id.book_sign_in_google).performClick();
        ShadowActivity.IntentForResult google = startedForResult(login, StandInSignInActivity.class);
        // A cancelled result is delivered without building the signing screen at all.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to sign in.", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login.findViewById(R.id.book_sign_in_facebook).performClick();
        // No signing screen is built for book_sign_in_facebook; the account dialog is typed into
        // directly and the wait is only for creation to start.
        typeAccountName("signin-bob-fb");
        waitFor("the profile fetch", () -> startedForResult(login));
        createProfile(login, "Bob from Facebook");
        assertEquals("Bob from Facebook", BTR_Manager.btrgetInstance().getMe().getBtrsUserDisplayName());
    }
}
