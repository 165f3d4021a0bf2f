/*
 * Serves two roles, chosen by the constructor. The private constructor, reached through
 * from(context), carries only the default SharedPreferences. The public constructor makes a task
 * listener: its onComplete maps a database snapshot to a User and hands it to the UserCallback
 * held in callback. A failed task or a snapshot that maps to null is only logged, and the callback
 * is not called.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sytedor.biyolojiquiz.models.User;

import database.Snapshot;

import logging.AppLog;

import userdata.UserCallback;

/**
 * from(context) holds the app's preferences; type 12 turns a user's record into a User for its
 * callback.
 */
public final class SharedHandlers implements OnCompleteListener {
    public final SharedPreferences preferences;
    public final Object callback;
    public final Object user;
    public final int type;

    public SharedHandlers(Object callback, Object user, int type) {
        // A listener instance has no preferences, and only from() sets them.
        this.preferences = null;
        this.callback = callback;
        this.user = user;
        this.type = type;
    }

    private SharedHandlers(SharedPreferences preferences) {
        this.preferences = preferences;
        this.callback = null;
        this.user = null;
        this.type = 0;
    }

    public static SharedHandlers from(Context context) {
        // Each call makes a new wrapper around the default preferences, and MergedCallback uses it
        // to set is_signed.
        return new SharedHandlers(PreferenceManager.getDefaultSharedPreferences(context));
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            AppLog.log(String.valueOf(task.getException()));
            return;
        }
        // The snapshot's children are mapped onto the User model.
        User record = ((Snapshot) task.getResult()).getValue(User.class);
        // A null mapping stops here, so callback only ever sees a User that is not null.
        if (record == null) {
            AppLog.log("Data is null.");
            return;
        }
        ((UserCallback) callback).onUserLoaded(record);
    }
}
