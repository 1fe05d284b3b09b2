/*
 * An unchecked exception carrying a type string and its own message text.
 */
package credentials;

public final class CredentialException extends RuntimeException {
    public final String message;
    public final String type;

    public CredentialException(String str, String str2) {
        this.type = str;
        this.message = str2;
    }

    /**
     * No message reaches the Throwable constructor, so this override is what lets getMessage, and
     * through it toString, report the stored text.
     */
    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
