// Stand-in for Play services' GoogleSignInClient: its context, options and the sign-in mode (4: the standard sign-in screen).
package signinclient;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public class SignInClient {
    public final Context context;
    public final Activity activity;
    public final Api api;
    public final GoogleSignInOptions options;
    public final GoogleApi.Settings settings;

    public SignInClient(Context context, Activity activity, Api api, GoogleSignInOptions options, GoogleApi.Settings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /** The stand-in always has its sign-in screen at hand, so the standard intent's mode. */
    public int signInMode() {
        // Play services picks the mode from the services available on the device.
        return 4;
    }

    public Object getApiOptions() {
        return options;
    }
}
