// Stand-in for Play services' GoogleSignIn: reads the account from the sign-in screen's result intent
// (extras "id", "displayName", "email", "photoUrl"); no intent or no id fails as a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static Task getSignedInAccountFromIntent(Intent data) {
        TaskCompletionSource source = new TaskCompletionSource();
        if (data == null || data.getStringExtra("id") == null) {
            // This fails with a plain Exception, while Play services fails with an ApiException.
            source.setException(new Exception("12501: Sign in cancelled"));
        } else {
            source.setResult(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("displayName"), data.getStringExtra("email"), data.getStringExtra("photoUrl")));
        }
        return source.getTask();
    }
}
