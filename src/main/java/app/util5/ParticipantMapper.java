package app.util5;

import app.push.AttachmentPayload;
import app.push.ConversationPushData;
import app.push.ImagePayload;
import app.push.TextPayload;
import notifications.ParticipantEntry;
import people.ParticipantInfo;

/** Turns a conversation push into the entry its notification lists. */
public final class ParticipantMapper {
    private ParticipantMapper() {
    }

    /**
     * The author is the push's author name (none when it is blank), told apart by name and avatar; the text is the
     * message of a text push, the title of an image or attachment push.
     */
    public static ParticipantEntry toEntry(ConversationPushData data, long timestamp) {
        ParticipantInfo participant = data.authorName.trim().isEmpty() ? null
                : new ParticipantInfo(data.authorName + '|' + data.avatarUrl, data.authorName, data.avatarUrl);
        CharSequence message;
        if (data.messageData instanceof TextPayload) {
            message = ((TextPayload) data.messageData).message;
        } else if (data.messageData instanceof ImagePayload) {
            message = ((ImagePayload) data.messageData).title;
        } else if (data.messageData instanceof AttachmentPayload) {
            message = ((AttachmentPayload) data.messageData).title;
        } else {
            message = "";
        }
        return new ParticipantEntry(participant, message, timestamp, data.isNewConversation);
    }
}
