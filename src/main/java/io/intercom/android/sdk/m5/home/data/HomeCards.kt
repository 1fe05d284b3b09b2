package io.intercom.android.sdk.m5.home.data

import com.google.gson.annotations.SerializedName
import io.intercom.android.sdk.models.OpenMessengerResponse

/** A card of the messenger's home screen, read by its type (Deserializer). */
@com.google.gson.annotations.JsonAdapter(HomeCards.Deserializer::class)
sealed class HomeCards {
    abstract val id: String
    abstract val type: HomeCardType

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
                else -> HomeOtherCard(json.asJsonObject.get("id")?.asString ?: "", type)
            }
        }
    }
}
