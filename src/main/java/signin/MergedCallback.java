package signin;

import app.callbacks.MultiCallbackAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sytedor.biyolojiquiz.models.User;
import com.sytedor.biyolojiquiz.views.SplashActivity;

import actions.ActionDispatcher;

import logging.AppLog;

import store.SharedHandlers;

import userdata.UserCallback;

/**
 * Type 10 shows a loaded user on the home header; type 11 finishes a Firebase sign-in.
 */
public final class MergedCallback implements OnCompleteListener, UserCallback {
    /**
     * Neither method reads type. The caller picks the method that fits the role.
     */
    public final int type;
    public final Object source;

    public MergedCallback(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        if (!task.isSuccessful()) {
            AppLog.log(String.valueOf(task.getException()));
            return;
        }
        // The next start signs in at once; the user's record is read, written when missing, and
        // the home screen opened.
        SplashActivity splash = (SplashActivity) source;
        // apply writes in the background. The flag is set before the record is read, so it holds
        // even if that read fails.
        SharedHandlers.from(splash).preferences.edit().putBoolean("is_signed", true).apply();
        new MultiCallbackAdapter(splash, 11).refreshUserData();
    }

    @Override
    public final void onUserLoaded(User user) {
        // ActionDispatcher type 9 fills the home header, so source must be a HomeActivity here.
        new ActionDispatcher(source, 9).onUserLoaded(user);
    }
}
