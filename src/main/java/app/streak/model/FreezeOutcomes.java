package app.streak.model;

/**
 * The freeze outcomes that carry no data: a freeze that was not applied, and none reported. They are the two
 * instances of FreezeOutcome (whose second one is named APPLIED there). It waits in pending with FreezeOutcome.
 */
public final class FreezeOutcomes {
    public static final FreezeOutcome NOT_APPLIED = FreezeOutcome.NOT_APPLIED;
    public static final FreezeOutcome NONE = FreezeOutcome.APPLIED;

    private FreezeOutcomes() {
    }
}
