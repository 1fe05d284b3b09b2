/*
 * Holds two flags, filterToAuthorized and autoSelectEnabled, that are carried inside
 * GetCredentialRequestParams. Equality, hashing and a text form cover both flags, and equality
 * requires an exact class match.
 */
package credentials;

import app.util5.ComposeUtilKtKt;

public final class GoogleIdOptionParams {
    public final boolean autoSelectEnabled;
    public final boolean filterToAuthorized;

    /**
     * The first boolean sets filterToAuthorized and the second sets autoSelectEnabled; reversing
     * them at a call site compiles without complaint.
     */
    public GoogleIdOptionParams(boolean z, boolean z2) {
        this.filterToAuthorized = z;
        this.autoSelectEnabled = z2;
    }

    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(GoogleIdOptionParams.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        GoogleIdOptionParams googleIdOptionParams = (GoogleIdOptionParams) obj;
        return ComposeUtilKtKt.deepEquals(this.filterToAuthorized, googleIdOptionParams.filterToAuthorized) && ComposeUtilKtKt.deepEquals(this.autoSelectEnabled, googleIdOptionParams.autoSelectEnabled);
    }

    public final int hashCode() {
        // With C the class hash and f and a the flag hashes, the result is a + (f + C*31)*31.
        return ComposeUtilKtKt.deepHashCode(this.autoSelectEnabled) + ((ComposeUtilKtKt.deepHashCode(this.filterToAuthorized) + ((GoogleIdOptionParams.class.hashCode() + 0) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GetCredentialRequestGoogleIdOptionParams(filterToAuthorized=");
        sb.append(this.filterToAuthorized);
        sb.append(", autoSelectEnabled=");
        sb.append(this.autoSelectEnabled);
        sb.append(")");
        return sb.toString();
    }
}
