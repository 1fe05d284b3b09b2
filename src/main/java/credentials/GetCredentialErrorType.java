/*
 * Enumerates failure kinds for a get-credential request. Each carries an explicit int code equal
 * to its position, from 0 for UNEXPECTED_CREDENTIAL_TYPE to 8 for UNKNOWN.
 */
package credentials;

import app.codes.ErrorTypeLookup;

public enum GetCredentialErrorType {
    UNEXPECTED_CREDENTIAL_TYPE(0),
    MISSING_SERVER_CLIENT_ID(1),
    NO_ACTIVITY(2),
    INTERRUPTED(3),
    CANCELED(4),
    NO_CREDENTIAL(5),
    PROVIDER_CONFIGURATION_ISSUE(6),
    UNSUPPORTED(7),
    UNKNOWN(8);

    public static final ErrorTypeLookup codeLookup = new ErrorTypeLookup();
    public final int code;

    GetCredentialErrorType(int i) {
        this.code = i;
    }
}
