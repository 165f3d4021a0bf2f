// Stand-in for Firebase Auth's user info: uid, name, email and photo URL.
package internal;

public class UserProfile {
    public final String uid;
    public final String displayName;
    public final String email;
    public final String photoUrl;

    public UserProfile(String uid, String displayName, String email, String photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }
}
