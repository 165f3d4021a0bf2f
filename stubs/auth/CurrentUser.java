// Stand-in for Firebase Auth's FirebaseUser.
package auth;

public abstract class CurrentUser {
}
