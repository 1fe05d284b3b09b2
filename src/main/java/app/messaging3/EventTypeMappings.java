package app.messaging3;

import enums.IntHash;

/**
 * The realtime client's branch for each realtime event type, by the type's ordinal (NewComment = 0
 * ... UNKNOWN = 22): 4 refreshes the conversation (NewComment), 5 fetches the new content by its
 * entity (NewContent: a carousel or a survey), 2 asks for the users again (UserContentSeenByAdmin,
 * which changes what is unread), 1 and 3 ignore the event (ConversationSeen, Ping) and 6 renames a
 * conversation (ConversationTitleGenerated). Other types stay 0 and are ignored.
 */
public abstract class EventTypeMappings {
    public static final int[] table;

    static {
        int[] iArr = new int[IntHash.values(23).length];
        iArr[0] = 4;
        iArr[1] = 5;
        iArr[2] = 1;
        iArr[12] = 3;
        iArr[13] = 2;
        iArr[10] = 6;
        table = iArr;
    }
}
