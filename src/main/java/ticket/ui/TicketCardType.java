/*
 * The two card kinds that SubmissionCardProvider chooses between from its flag.
 */
package ticket.ui;

public enum TicketCardType {
    TimelineCard,
    SubmissionCard
}
