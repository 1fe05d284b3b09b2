/*
 * An immutable value holding a CredentialErrorType with message and details strings, whose
 * equality, hashing and text all cover those three fields. Two instances are equal only when their
 * runtime classes match exactly and each field pair passes ComposeUtilKtKt.deepEquals.
 */
package credentials;

import app.util5.ComposeUtilKtKt;

import app.strings.StringUtils;

public final class AuthorizeFailure extends NetworkResponse {
    public final String details;
    public final String message;
    public final CredentialErrorType type;

    public AuthorizeFailure(CredentialErrorType credentialErrorType, String str, String str2) {
        this.type = credentialErrorType;
        this.message = str;
        this.details = str2;
    }

    /**
     * The class test runs first, so null or a subclass instance yields false before the identity
     * shortcut is tried.
     */
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(AuthorizeFailure.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        AuthorizeFailure authorizeFailure = (AuthorizeFailure) obj;
        return ComposeUtilKtKt.deepEquals(this.type, authorizeFailure.type) && ComposeUtilKtKt.deepEquals(this.message, authorizeFailure.message) && ComposeUtilKtKt.deepEquals(this.details, authorizeFailure.details);
    }

    /**
     * Fields are folded with multiplier 31, seeded by the class hash. With class hash C and field
     * hashes t, m and d, the result is d + (m + (t + C*31)*31)*31, and int overflow wraps
     * silently.
     */
    public final int hashCode() {
        return ComposeUtilKtKt.deepHashCode(this.details) + ((ComposeUtilKtKt.deepHashCode(this.message) + ((ComposeUtilKtKt.deepHashCode(this.type) + ((AuthorizeFailure.class.hashCode() + 0) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthorizeFailure(type=");
        sb.append(this.type);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", details=");
        return StringUtils.finish(sb, this.details, ")");
    }
}
