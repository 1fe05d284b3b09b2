// Stand-in for Firebase Auth's FirebaseUser (AAR-only): a signed-in user.
package gn;

public abstract class AuthUser {
    public abstract String uid();
}
