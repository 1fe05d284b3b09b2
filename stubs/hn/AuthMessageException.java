// Stand-in for Firebase Auth's internal exception carrying only a message (AAR-only).
package hn;

public final class AuthMessageException extends Exception {
    public AuthMessageException(String message) {
        super(message);
    }
}
