/*
 * Gson maps each style name the server sends onto the constant whose @SerializedName matches it;
 * Part.getMessageStyle reads a part with no style as CHAT.
 */
package io.intercom.android.sdk.models;

import com.google.gson.annotations.SerializedName;

/** How a part is presented in the conversation. */
public enum MessageStyle {
    @SerializedName("chat")
    CHAT,
    @SerializedName("admin_is_typing_style")
    ADMIN_IS_TYPING_STYLE,
    @SerializedName("attribute_collector")
    ATTRIBUTE_COLLECTOR,
    @SerializedName("post")
    POST,
    @SerializedName("note")
    NOTE,
    @SerializedName("ticket_state_updated")
    TICKET_STATE_UPDATED
}
