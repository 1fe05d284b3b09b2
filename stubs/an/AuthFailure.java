// Stand-in for Firebase Auth's FirebaseAuthException (AAR-only): a failure with an error code.
package an;

public class AuthFailure extends Exception {
    public final String errorCode;

    public AuthFailure(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
