package io.intercom.android.sdk.models

import android.app.Activity
import io.intercom.android.sdk.models.carousel.Carousel
import io.intercom.android.sdk.survey.model.SurveyData

/**
 * What the messenger shows over the app: a survey, a carousel, in-app conversations (less the parts the user
 * dismissed), and the activities an overlay may be attached to. [NULL] shows nothing.
 */
data class OverlayState(
    val surveyData: SurveyData = SurveyData.NULL,
    val carousel: Carousel = Carousel.NULL,
    val conversations: List<Conversation> = emptyList(),
    val dismissedPartIds: Set<String> = emptySet(),
    val activityAvailableForOverlay: Activity? = null,
    val pausedHostActivity: Activity? = null,
) {
    companion object {
        @JvmField
        val NULL = OverlayState()
    }
}
