/*
 * An immutable failure result carrying a GetCredentialErrorType with message and details text.
 * Equality, hashing and toString cover all three fields in that order.
 */
package credentials;

import app.util5.ComposeUtilKtKt;

import app.strings.StringUtils;

public final class GetCredentialFailure extends NetworkRequest {
    public final String details;
    public final String message;
    public final GetCredentialErrorType type;

    /**
     * Argument order is type, message, details. The two Strings can be swapped at a call site
     * without a compile error.
     */
    public GetCredentialFailure(GetCredentialErrorType getCredentialErrorType, String str, String str2) {
        this.type = getCredentialErrorType;
        this.message = str;
        this.details = str2;
    }

    /**
     * An exact class match is required, so subclasses never compare equal; the identity shortcut
     * runs only after the null and class checks.
     */
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(GetCredentialFailure.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        GetCredentialFailure getCredentialFailure = (GetCredentialFailure) obj;
        return ComposeUtilKtKt.deepEquals(this.type, getCredentialFailure.type) && ComposeUtilKtKt.deepEquals(this.message, getCredentialFailure.message) && ComposeUtilKtKt.deepEquals(this.details, getCredentialFailure.details);
    }

    /**
     * With class hash C, the result is deepHash(details) + (deepHash(message) + (deepHash(type) +
     * C*31)*31)*31, wrapping on int overflow.
     */
    public final int hashCode() {
        return ComposeUtilKtKt.deepHashCode(this.details) + ((ComposeUtilKtKt.deepHashCode(this.message) + ((ComposeUtilKtKt.deepHashCode(this.type) + ((GetCredentialFailure.class.hashCode() + 0) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GetCredentialFailure(type=");
        sb.append(this.type);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", details=");
        return StringUtils.finish(sb, this.details, ")");
    }
}
