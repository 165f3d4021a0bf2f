/*
 * Resets the database root and the signed-in user, builds and stores user records with the keys
 * the User model reads, reads stored values back by path, searches the AppLog entries and pumps
 * the main looper until a condition holds. Tests call reset in their @Before because Database and
 * FirebaseAuth are reached through getInstance and keep their state from one test to the next.
 */
package com.sytedor.biyolojiquiz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;

import database.Database;

import internal.AuthUser;
import internal.UserProfile;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLog;

import snapshot.Node;

/** Shared set-up of the screens' tests: the process-wide stand-ins and a user's record. */
public final class Fixtures {
    private Fixtures() {
    }

    public static void reset() {
        // Replacing the root with the empty node drops every record that earlier tests wrote.
        Database.getInstance().root = Node.EMPTY;
        // With no current user, screens see a signed-out state until signIn runs.
        FirebaseAuth.getInstance().currentUser = null;
    }

    /**
     * qoin stays a string, because the stored records and the tests' assertions compare text;
     * email and photo_url are built from uid.
     */
    public static HashMap<String, Object> record(String uid, String name, String qoin) {
        HashMap<String, Object> record = new HashMap<>();
        record.put("uid", uid);
        record.put("name", name);
        record.put("email", uid + "@example.com");
        record.put("photo_url", "https://example.com/" + uid + ".png");
        record.put("qoin", qoin);
        return record;
    }

    /** Signs uid in and stores its record with qoin. */
    public static void signIn(String uid, String name, String qoin) {
        // The auth user is built from the same uid, name and email as the record stored next.
        FirebaseAuth.getInstance().currentUser = new AuthUser(new UserProfile(uid, name, uid + "@example.com", null));
        Database.getInstance().getReference().child(uid).setValue(record(uid, name, qoin));
    }

    public static Object stored(String path) {
        // path is slash-separated from the root; the empty path reads the whole database, which
        // gives null when nothing was written.
        return Database.getInstance().root.getChild(new core.Path(path)).getValue();
    }

    public static boolean logged(String message) {
        // Needs an exact match of the whole message, on any entry logged under AppLog.
        return ShadowLog.getLogsForTag("AppLog").stream().anyMatch(item -> message.equals(item.msg));
    }

    /** Runs the main looper, step by step, until done holds (background threads post to it). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds with a 10 ms sleep each, about five seconds, and on timeout
        // returns quietly, leaving the caller's own assertions to fail. done is checked before
        // each round, so nothing runs when it already holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
