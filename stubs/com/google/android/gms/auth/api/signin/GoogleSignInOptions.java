// Stand-in for Play services' GoogleSignInOptions: the scopes, account and ids a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds a sign-in request's scopes, account, flags and ids as public fields; the constructor keeps
 * only the values of the extensions map, and mapExtensions builds such a map keyed by each
 * extension's class name.
 */
public class GoogleSignInOptions {
    public static final Scope SCOPE_OPEN_ID = new Scope("openid");
    public static final Scope SCOPE_PROFILE = new Scope("profile");
    public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    /** The default sign-in: the profile scope and nothing else. */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN;

    static {
        ArrayList scopes = new ArrayList();
        scopes.add(SCOPE_PROFILE);
        DEFAULT_SIGN_IN = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap(), null);
    }

    public final int version;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final ArrayList extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.version = version;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = new ArrayList(extensions.values());
        this.logSessionId = logSessionId;
    }

    /** The extensions keyed by their class name. */
    public static HashMap mapExtensions(ArrayList extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (Object extension : extensions) {
                map.put(extension.getClass().getName(), extension);
            }
        }
        return map;
    }
}
