package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName
import io.intercom.android.sdk.models.OpenMessengerResponse

/** A card of the messenger's home screen, read by its type (Deserializer). */
@com.google.gson.annotations.JsonAdapter(HomeCards.Deserializer::class)
sealed class HomeCards {
    abstract val id: String
    abstract val type: HomeCardType

    /** The title the card draws over its items (null or blank: none). */
    @SerializedName("title")
    val cardTitle: String? = null

    /** A card's button: its label, subtitle and the icon drawn beside it. */
    data class CardAction(val label: String = "", val subtitle: String? = null, val icon: IconType = IconType.TEAMMATE)

    /**
     * The card that starts a new conversation. With preventMultipleInboundConversationsEnabled it
     * hides while openInboundConversationsIds is not empty; homeCard is the content the messenger
     * response gives it.
     */
    data class HomeNewConversationData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.NEW_CONVERSATION,
        val action: CardAction? = null,
        @SerializedName("prevent_multiple_inbound_conversations_enabled")
        val preventMultipleInboundConversationsEnabled: Boolean = false,
        @SerializedName("open_inbound_conversation_ids")
        val openInboundConversationsIds: List<String> = emptyList(),
        @SerializedName("show_fin_avatar") val showFinAvatar: Boolean = false,
        @SerializedName("show_teammate_expectations") val showTeammateExpectations: Boolean = false,
        val homeCard: OpenMessengerResponse.NewConversationData.HomeCard? = null,
    ) : HomeCards()

    /** The help centre's card: the articles it suggests. */
    data class HomeHelpCenterData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.HELP_CENTER,
        @SerializedName("suggested_articles") val suggestedArticles: List<SuggestedArticle> = emptyList(),
    ) : HomeCards()

    /** The spaces card: its entries (messages, help, tickets), each with an optional badge. */
    data class HomeSpacesData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.SPACES,
        @SerializedName("space_items") val spaceItems: List<SpaceItem> = emptyList(),
    ) : HomeCards()

    /** The user's recent tickets. */
    data class HomeRecentTicketsData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.RECENT_TICKETS,
        val tickets: List<io.intercom.android.sdk.models.Ticket> = emptyList(),
    ) : HomeCards()

    /** The user's recent conversations. */
    data class HomeRecentConversationData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.RECENT_CONVERSATION,
        val conversations: List<io.intercom.android.sdk.models.Conversation> = emptyList(),
    ) : HomeCards()

    /** Links out of the messenger: each a label and the url it opens. */
    data class HomeExternalLinkData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.EXTERNAL_LINKS,
        val links: List<TicketLink> = emptyList(),
    ) : HomeCards()

    /** A messenger app's card; fallbackUrl is the page shown in its place. */
    data class HomeMessengerAppData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.MESSENGER_APP,
        @SerializedName("fallback_url") val fallbackUrl: String = "",
    ) : HomeCards()

    /** Links that each start a ticket of its type. */
    data class HomeTicketLinksData(
        override val id: String = "",
        override val type: HomeCardType = HomeCardType.TICKET_LINKS,
        val links: List<TicketLink> = emptyList(),
    ) : HomeCards()

    /** Any card the home screen shows as given. */
    data class HomeOtherCard(override val id: String = "", override val type: HomeCardType = HomeCardType.UNKNOWN) : HomeCards()

    /** Reads a card as the data its type names; a type without its own data is a HomeOtherCard. */
    class Deserializer : com.google.gson.JsonDeserializer<HomeCards> {
        override fun deserialize(
            json: com.google.gson.JsonElement,
            typeOfT: java.lang.reflect.Type,
            context: com.google.gson.JsonDeserializationContext,
        ): HomeCards {
            val type = context.deserialize<HomeCardType?>(json.asJsonObject.get("type"), HomeCardType::class.java) ?: HomeCardType.UNKNOWN
            return when (type) {
                HomeCardType.NEW_CONVERSATION -> context.deserialize(json, HomeNewConversationData::class.java)
                HomeCardType.HELP_CENTER -> context.deserialize(json, HomeHelpCenterData::class.java)
                HomeCardType.SPACES -> context.deserialize(json, HomeSpacesData::class.java)
                HomeCardType.RECENT_TICKETS -> context.deserialize(json, HomeRecentTicketsData::class.java)
                HomeCardType.RECENT_CONVERSATION -> context.deserialize(json, HomeRecentConversationData::class.java)
                HomeCardType.EXTERNAL_LINKS -> context.deserialize(json, HomeExternalLinkData::class.java)
                HomeCardType.MESSENGER_APP -> context.deserialize(json, HomeMessengerAppData::class.java)
                HomeCardType.TICKET_LINKS -> context.deserialize(json, HomeTicketLinksData::class.java)
                else -> HomeOtherCard(json.asJsonObject.get("id")?.asString ?: "", type)
            }
        }
    }
}

/** An entry of the spaces card: the space it opens, its label and its badge (null: none). */
data class SpaceItem(val type: SpaceItemType = SpaceItemType.MESSAGES, val label: String = "", val badge: Badge? = null)

/** A space's badge: a dot (PASSIVE) or an unread count in its label (UNREAD). */
data class Badge(@SerializedName("badge_type") val badgeType: BadgeType = BadgeType.PASSIVE, val label: String? = null)

enum class BadgeType {
    @SerializedName("passive")
    PASSIVE,

    @SerializedName("unread")
    UNREAD,
}

/** A link of a card: its label (or ticket type's name), the url or ticket type it opens and its icon. */
data class TicketLink(
    val id: String = "",
    val label: String = "",
    val url: String = "",
    @SerializedName("ticket_type_name") val ticketTypeName: String = "",
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("ticket_type") val ticketType: io.intercom.android.sdk.blocks.lib.models.TicketTypeV2? = null,
)
