/*
 * Enumerates credential error kinds. Each kind carries an explicit int code equal to its
 * declaration position, from 0 to 4.
 */
package credentials;

import app.codes.ErrorTypeLookup;

public enum CredentialErrorType {
    UNAUTHORIZED(0),
    AUTHORIZE_FAILURE(1),
    PENDING_INTENT_EXCEPTION(2),
    API_EXCEPTION(3),
    NO_ACTIVITY(4);

    /**
     * A single static ErrorTypeLookup shared by all constants.
     */
    public static final ErrorTypeLookup codeLookup = new ErrorTypeLookup();
    public final int code;

    CredentialErrorType(int i) {
        this.code = i;
    }
}
