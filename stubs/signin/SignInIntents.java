// Stand-in for Play services' sign-in intent builder and its logger.
package signin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInIntents {
    public static final SignInIntents logger = new SignInIntents("GoogleSignInCommon");
    public final String tag;

    private SignInIntents(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    /** The sign-in screen's intent, carrying the server client id the options ask an ID token for. */
    public static Intent create(Context context, GoogleSignInOptions options) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName()).putExtra("serverClientId", options.serverClientId);
    }
}
