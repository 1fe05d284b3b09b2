/*
 * Each call to invoke returns a new state holder with SubmissionCard when built with true, and
 * TimelineCard otherwise.
 */
package ticket.ui;

import functions.Function0;

import runtime.ComposeRuntime;

public final class SubmissionCardProvider implements Function0 {
    public final boolean isSubmission;

    public SubmissionCardProvider(boolean isSubmission) {
        this.isSubmission = isSubmission;
    }

    @Override
    public final Object invoke() {
        final TicketCardType cardType = this.isSubmission ? TicketCardType.SubmissionCard : TicketCardType.TimelineCard;
        return ComposeRuntime.stateOf(cardType);
    }
}
