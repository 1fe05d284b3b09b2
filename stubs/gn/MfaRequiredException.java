// Stand-in for Firebase Auth's FirebaseAuthMultiFactorException (AAR-only): sign-in needs a second factor; resolver finishes it.
package gn;

import an.AuthFailure;

public final class MfaRequiredException extends AuthFailure {
    public Object resolver;

    public MfaRequiredException(String errorCode, String message) {
        super(errorCode, message);
    }
}
