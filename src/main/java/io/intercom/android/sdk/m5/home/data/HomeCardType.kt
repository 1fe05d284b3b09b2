/*
 * Card kinds of the messenger's home screen. Gson maps each card's snake_case "type" string to a
 * constant through @SerializedName; UNKNOWN has no serialized name.
 */
package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName

/** The kind of a card on the messenger's home screen. */
enum class HomeCardType {
    @SerializedName("new_conversation")
    NEW_CONVERSATION,

    @SerializedName("recent_conversation")
    RECENT_CONVERSATION,

    @SerializedName("help_center")
    HELP_CENTER,

    @SerializedName("external_links")
    EXTERNAL_LINKS,
    @SerializedName("spaces")
    SPACES,

    @SerializedName("recent_tickets")
    RECENT_TICKETS,

    @SerializedName("messenger_app")
    MESSENGER_APP,

    @SerializedName("ticket_links")
    TICKET_LINKS,
    UNKNOWN,
}
