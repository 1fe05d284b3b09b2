package app.messaging;

/**
 * The listener's branch for each realtime event type, by the type's ordinal: NewComment (1) gives
 * the ticket event branch 3, AdminIsTyping (5) branch 1, AdminIsTypingANote (6) branch 2 and
 * ConversationPartToken (22) branch 4; every other type 0 (no branch). The pairs are worked out from the
 * payload fields each branch reads.
 */
final class EventTypeMapping {
    static final int[] cases = new int[23];

    static {
        cases[0] = 3;
        cases[4] = 1;
        cases[5] = 2;
        cases[21] = 4;
    }

    private EventTypeMapping() {
    }
}
