/*
 * Immutable request that pairs a required sized offer with an optional target, priority and
 * auto-dismiss flag.
 */
package app.checkout;

import app.offers.OfferTarget;

public final class SelectionRequest {
    public final OfferWithSize source;
    public final OfferTarget target;
    public final Integer priority;
    public final boolean autoDismiss;

    public SelectionRequest(OfferWithSize source, OfferTarget target, Integer priority, boolean autoDismiss) {
        // Only source is required; a null source throws before any field is assigned.
        if (source != null) {
            this.source = source;
            this.target = target;
            this.priority = priority;
            this.autoDismiss = autoDismiss;
        } else {
            throw new NullPointerException();
        }
    }
}
