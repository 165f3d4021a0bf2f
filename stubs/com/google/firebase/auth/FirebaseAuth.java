// Stand-in for Firebase Auth: signs in the account the Google sign-in returned; no user until then.
package com.google.firebase.auth;

import auth.CurrentUser;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import internal.AuthUser;
import internal.UserProfile;

/**
 * One lazy instance; signInWithAccount sets currentUser from the account and returns a completed
 * task.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;
    public CurrentUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public Task signInWithAccount(GoogleSignInAccount account) {
        currentUser = new AuthUser(new UserProfile(account.id, account.displayName, account.email, account.photoUrl));
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult(currentUser);
        return source.getTask();
    }
}
