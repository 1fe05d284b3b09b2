package app.intercom

import am.ResponseCallback
import io.intercom.android.sdk.survey.model.FetchSurveyRequest

/** The answer to fetching content of entity type 85, a survey: the store shows it. */
class Type85EntityCallback(@JvmField val api: MessengerClient) : ResponseCallback<FetchSurveyRequest>(85) {
    override fun onResponse(body: Any) {
        api.userUpdater.conversations.setSurveyData((body as FetchSurveyRequest).survey)
    }
}
