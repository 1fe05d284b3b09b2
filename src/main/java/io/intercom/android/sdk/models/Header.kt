package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * A conversation's header: the expanded form shown above a new conversation, the collapsed form in the
 * top bar, and its colours ("#RRGGBB" codes).
 */
data class Header(
    val expanded: Expanded? = null,
    val collapsed: Collapsed = Collapsed(),
    @SerializedName("display_active_indicator") val displayActiveIndicator: Boolean = false,
    @SerializedName("use_bot_header") val useBotHeader: Boolean = false,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("background_color_dark") val backgroundColorDark: String? = null,
    @SerializedName("foreground_primary_color") val foregroundPrimaryColor: String? = null,
    @SerializedName("foreground_primary_color_dark") val foregroundPrimaryColorDark: String? = null,
    @SerializedName("foreground_secondary_color") val foregroundSecondaryColor: String? = null,
    @SerializedName("foreground_secondary_color_dark") val foregroundSecondaryColorDark: String? = null,
) {
    data class Expanded(
        val title: String = "",
        val body: String = "",
        @SerializedName("avatar_details") val avatarDetails: AvatarDetails? = null,
        val footer: String = "",
        @SerializedName("social_accounts") val socialAccounts: List<SocialAccount> = emptyList(),
    ) {
        /** A teammate's social profile: the network and the profile's link. */
        data class SocialAccount(val provider: String = "", @SerializedName("profile_url") val profileUrl: String = "")
    }

    data class Collapsed(
        val title: String = "",
        val subtitle: String? = null,
        val icon: HeaderIconType? = null,
        @SerializedName("avatar_details") val avatarDetails: AvatarDetails? = null,
    ) {
        /** The small icon beside the collapsed subtitle: a clock (reply time) or the AI mark. */
        enum class HeaderIconType {
            @SerializedName("clock")
            CLOCK,

            @SerializedName("ai")
            AI,
        }
    }
}
