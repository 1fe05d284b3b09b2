package app.actions;

import app.offers.ItemSource;

/**
 * What a paywall block reads from its item source when it needs it (CredentialUtilsKt's CredentialScreen): kind 2 the
 * package selected in it, kind 3 the conditions its overrides are checked against.
 */
public final class SourceAction implements actions.Action {
    private final ItemSource source;
    private final int kind;

    public SourceAction(ItemSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return source.selectedPackage();
            case 3:
                return source.conditions();
            default:
                throw new IllegalStateException("Unknown source action " + kind);
        }
    }
}
