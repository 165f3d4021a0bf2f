// Stand-in for Play services' GoogleSignInAccount: the account the sign-in screen returned.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public final String id;
    public final String displayName;
    public final String email;
    public final String photoUrl;

    public GoogleSignInAccount(String id, String displayName, String email, String photoUrl) {
        this.id = id;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }
}
