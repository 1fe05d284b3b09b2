/*
 * Two shared outcome constants, APPLIED and NOT_APPLIED, each an instance with no fields, created
 * once when the class loads.
 */
package app.streak.model;

import app.util5.CredentialUtilsKt;

public final class FreezeOutcome extends CredentialUtilsKt {
    public static final FreezeOutcome APPLIED;
    public static final FreezeOutcome NOT_APPLIED;

    static {
        FreezeOutcome freezeOutcome1 = new FreezeOutcome();
        APPLIED = freezeOutcome1;
        FreezeOutcome freezeOutcome2 = new FreezeOutcome();
        NOT_APPLIED = freezeOutcome2;
    }
}
