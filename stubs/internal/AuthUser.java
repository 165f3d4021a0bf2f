// Stand-in for Firebase Auth's signed-in user, with its profile.
package internal;

import auth.CurrentUser;

public class AuthUser extends CurrentUser {
    public final UserProfile profile;

    public AuthUser(UserProfile profile) {
        this.profile = profile;
    }
}
