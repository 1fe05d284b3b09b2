package notifications;

import people.ParticipantInfo;

/**
 * One pushed message of a conversation notification: its author (null when the push names none), its text, when it
 * came, and whether it opened a new conversation.
 */
public final class ParticipantEntry {
    public final ParticipantInfo participant;
    public final CharSequence message;
    public final long timestamp;
    public final boolean isNewConversation;

    public ParticipantEntry(ParticipantInfo participant, CharSequence message, long timestamp, boolean isNewConversation) {
        this.participant = participant;
        this.message = message;
        this.timestamp = timestamp;
        this.isNewConversation = isNewConversation;
    }
}
