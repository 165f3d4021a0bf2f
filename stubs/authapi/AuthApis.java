// Stand-in for Play services' Auth: the Google sign-in API.
package authapi;

import com.google.android.gms.common.api.Api;

public final class AuthApis {
    public static final Api signInApi = new Api("Auth.GOOGLE_SIGN_IN_API");

    private AuthApis() {
    }
}
