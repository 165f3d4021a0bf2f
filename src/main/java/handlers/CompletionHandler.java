/*
 * Handles the result of reading the signed-in user's database record. A failed read is only logged
 * and nothing else happens. An empty result builds a new record from the AuthUser profile, with
 * qoin starting at "0", and writes it under the uid. After any successful read, the activity that
 * the MultiCallbackAdapter holds as its source opens HomeActivity and finishes.
 */
package handlers;

import app.callbacks.MultiCallbackAdapter;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sytedor.biyolojiquiz.views.HomeActivity;

import database.Reference;
import database.Snapshot;

import internal.AuthUser;
import internal.UserProfile;

import java.util.HashMap;

import logging.AppLog;

/**
 * Type 5: once the signed-in user's record is read, writes it when there is none and opens the home
 * screen from the adapter's activity.
 */
public final class CompletionHandler implements OnCompleteListener {
    public final Object adapter;
    public final Reference reference;
    public final Object user;
    public final int type;
    public final boolean flag;

    public CompletionHandler(Object adapter, Reference reference, Object user, int type, boolean flag) {
        this.adapter = adapter;
        this.reference = reference;
        this.user = user;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            AppLog.log(String.valueOf(task.getException()));
            return;
        }
        // user must be an AuthUser, and its profile supplies every field of a new record.
        UserProfile profile = ((AuthUser) user).profile;
        // An existing record keeps its qoin.
        if (((Snapshot) task.getResult()).indexedNode.node.isEmpty()) {
            // The map keys become the child names of the record, the same names the User model is
            // later read back from.
            HashMap<String, Object> record = new HashMap<>();
            record.put("uid", profile.uid);
            record.put("name", profile.displayName);
            record.put("email", profile.email);
            record.put("photo_url", profile.photoUrl);
            // qoin is stored as text, so "0" parses to 0 in SortComparator.parseQoin and later
            // additions write text back.
            record.put("qoin", "0");
            // The record is keyed by the uid under the given reference.
            reference.child(profile.uid).setValue(record);
        }
        // The home screen starts right after setValue is called, without waiting for the write to
        // finish, and finish() removes the sign-in screen from the back stack.
        Activity activity = (Activity) ((MultiCallbackAdapter) adapter).source;
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
