/*
 * Drives SplashActivity's sign-in under Robolectric. A tap starts the sign-in screen for a result.
 * An OK result that carries an account writes the user's record with qoin 0, sets the is_signed
 * preference and opens home. A cancelled result starts nothing and writes nothing. A user already
 * marked as signed in is sent to sign-in at once, with the tap area hidden, and keeps the stored
 * qoin.
 */
package com.sytedor.biyolojiquiz.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import app.ui.binding.SingleLayoutBinding;

import com.sytedor.biyolojiquiz.Fixtures;
import com.sytedor.biyolojiquiz.R;

import database.Database;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void reset() {
        Fixtures.reset();
    }

    /**
     * Extras of the sign-in result; the stored record checked below repeats these values under its
     * own keys.
     */
    private static Intent account() {
        return new Intent().putExtra("id", "u1").putExtra("displayName", "Ada").putExtra("email", "ada@example.com").putExtra("photoUrl", "https://example.com/ada.png");
    }

    @Test
    public void tapSignsInWritesTheRecordAndOpensHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((SingleLayoutBinding) splash.binding).containerLayout.performClick();
        // Sign-in is started for a result, so the OK or cancel comes back through receiveResult.
        ShadowActivity.IntentForResult signIn = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        // The request carries the app's web client id as serverClientId.
        assertEquals(splash.getString(R.string.default_web_client_id), signIn.intent.getStringExtra("serverClientId"));

        // Delivers RESULT_OK with the account extras, as if the sign-in screen had returned.
        shadowOf(splash).receiveResult(signIn.intent, Activity.RESULT_OK, account());

        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // is_signed lives in the default shared preferences, which the returning-user test sets in
        // advance.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("is_signed", false));
        Map record = (Map) Fixtures.stored("u1");
        assertEquals("u1", record.get("uid"));
        assertEquals("Ada", record.get("name"));
        assertEquals("ada@example.com", record.get("email"));
        assertEquals("https://example.com/ada.png", record.get("photo_url"));
        // A new user starts at qoin 0, stored as a string.
        assertEquals("0", record.get("qoin"));
    }

    @Test
    public void cancelledSignInStartsNothingAndWritesNothing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((SingleLayoutBinding) splash.binding).containerLayout.performClick();
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        // The sign-in screen is the last activity started.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(splash).getNextStartedActivity().getAction());
        // The whole database is still empty.
        assertNull(Fixtures.stored(""));
        // The flag stays unset, so the next launch would still ask for a tap.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(splash).getBoolean("is_signed", false));
    }

    @Test
    public void returningUserSignsInAtOnceKeepsTheQoinAndBackStays() {
        // commit writes synchronously, so the flag is in place before the activity reads it during
        // setup.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_signed", true).commit();
        // Existing record with qoin 7, which the sign-in result must leave as it is.
        Database.getInstance().getReference().child("u1").setValue(Fixtures.record("u1", "Ada", "7"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View container = ((SingleLayoutBinding) splash.binding).containerLayout;
        // A returning user gets no tap area: it is hidden and not clickable.
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(container.isClickable());
        splash.onBackPressed();
        // Back does not finish the splash screen here.
        assertFalse(splash.isFinishing());

        // Sign-in was started without a tap, and its result is delivered the same way.
        shadowOf(splash).receiveResult(shadowOf(splash).getNextStartedActivityForResult().intent, Activity.RESULT_OK, account());

        // The existing record keeps qoin 7 rather than being reset to 0.
        assertEquals("7", ((Map) Fixtures.stored("u1")).get("qoin"));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
