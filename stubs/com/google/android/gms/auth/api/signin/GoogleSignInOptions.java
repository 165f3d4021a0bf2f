// Stand-in for Play services' GoogleSignInOptions: the scopes, account and ids a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;

public class GoogleSignInOptions {
    public static final Scope o = new Scope("openid");
    public static final Scope p = new Scope("profile");
    public static final Scope q = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope r = new Scope("https://www.googleapis.com/auth/games");
    /** The default sign-in: the profile scope and nothing else. */
    public static final GoogleSignInOptions n;

    static {
        ArrayList scopes = new ArrayList();
        scopes.add(p);
        n = new GoogleSignInOptions(3, scopes, null, false, false, false, null, null, new HashMap(), null);
    }

    public final int a;
    public final ArrayList b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String j;
    public final String k;
    public final ArrayList l;
    public final String m;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.a = version;
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.j = serverClientId;
        this.k = hostedDomain;
        this.l = new ArrayList(extensions.values());
        this.m = logSessionId;
    }

    /** The extensions keyed by their class name. */
    public static HashMap c(ArrayList extensions) {
        HashMap map = new HashMap();
        if (extensions != null) {
            for (Object extension : extensions) {
                map.put(extension.getClass().getName(), extension);
            }
        }
        return map;
    }
}
