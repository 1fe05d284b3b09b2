/*
 * Wraps the Credential from a successful request, with equality, hashing and text based on that
 * single field.
 */
package credentials;

import app.util5.ComposeUtilKtKt;

public final class GetCredentialSuccess extends NetworkRequest {
    public final Credential credential;

    public GetCredentialSuccess(Credential credential) {
        this.credential = credential;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(GetCredentialSuccess.class)) {
            return false;
        }
        // A non-null object of exactly this class is equal when it is the same instance or its
        // credential passes deepEquals against this one.
        return this == obj || ComposeUtilKtKt.deepEquals(this.credential, ((GetCredentialSuccess) obj).credential);
    }

    public final int hashCode() {
        // With class hash C, the result is deepHash(credential) + C*31.
        return ComposeUtilKtKt.deepHashCode(this.credential) + ((GetCredentialSuccess.class.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GetCredentialSuccess(credential=");
        sb.append(this.credential);
        sb.append(")");
        return sb.toString();
    }
}
