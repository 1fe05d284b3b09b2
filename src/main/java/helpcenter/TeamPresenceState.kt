/*
 * Describes the team-presence area: resource ids for the subtitle and message button, metric tags,
 * and optional conversation and CTA data.
 */
package helpcenter

import ai.ixtalia.android.R
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.intercom.android.sdk.models.OpenMessengerResponse

data class TeamPresenceState(
    val articleMetadata: ArticleMetadata?,
    val conversationState: ConversationState?,
    @StringRes val subtitleText: Int?,
    @StringRes val messageButtonText: Int,
    @DrawableRes val messageButtonIcon: Int,
    @ColorInt val messageButtonColor: Int,
    val metricPlace: String,
    val metricContext: String,
    val isFromSearchBrowse: Boolean,
    val ctaData: OpenMessengerResponse.Cta?
) {
    companion object {
        /**
         * Baseline that the article loader copies, adding only a ConversationState when the
         * article names a related conversation.
         */
        val DEFAULT = TeamPresenceState(null, null, R.string.intercom_the_team_can_help_if_needed, R.string.intercom_send_us_a_message, R.drawable.intercom_new_conversation_send_button, Color.BLACK, "article", "style_human", false, null)
    }
}
