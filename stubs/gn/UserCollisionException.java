// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (AAR-only): the account is already in use.
package gn;

import an.AuthFailure;

public final class UserCollisionException extends AuthFailure {
    public Credential updatedCredential;
    public String email;

    public UserCollisionException(String errorCode, String message) {
        super(errorCode, message);
    }
}
