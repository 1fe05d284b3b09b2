/*
 * Fixed set of notification channels, each carrying its own channel id string.
 */
package app.push;

public enum PushChannel {
    CHAT_REPLIES_CHANNEL("intercom_chat_replies_channel"),
    NEW_CHATS_CHANNEL("intercom_new_chats_channel"),
    ACTIONS_CHANNEL("intercom_actions_channel");

    public final String channelId;

    PushChannel(String str) {
        this.channelId = str;
    }
}
