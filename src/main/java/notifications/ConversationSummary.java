package notifications;

import java.util.List;

/** The notification shown for one conversation: its title and the pushed messages (ParticipantEntry) it lists. */
public final class ConversationSummary {
    public final String conversationId;
    public final String title;
    public final List entries;

    public ConversationSummary(String conversationId, String title, List entries) {
        this.conversationId = conversationId;
        this.title = title;
        this.entries = entries;
    }

    /** A copy with title and entries replaced; bit 1 of mask keeps the conversation id (always kept here). */
    public static ConversationSummary copy$default(ConversationSummary summary, String title, List entries, int mask) {
        return new ConversationSummary(summary.conversationId, title, entries);
    }
}
