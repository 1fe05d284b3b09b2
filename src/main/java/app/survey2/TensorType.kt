package app.survey2

import ai.ixtalia.android.R
import app.intercom.SurveyApi
import app.messaging3.AppServices
import com.google.gson.Gson
import io.intercom.android.sdk.survey.model.FetchSurveyRequest
import io.intercom.android.sdk.survey.model.SurveyData
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import result.Success
import kotlin.coroutines.Continuation

/**
 * Loads the survey [surveyId] for [viewModel] from the survey endpoints, the screen showing the
 * step load in [summary]'s colours meanwhile. The survey fetched opens at its first step; a failed
 * fetch, or a survey without steps, shows the error screen.
 */
class TensorType(
    private val surveyId: String,
    private val viewModel: SurveyViewModel,
    private val summary: SummaryRenderer,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = PrepareModelCall(summary, NoTopBarState(summary))
        val services = AppServices.get()
        val params = services.requestParams.toMap()
        services.extraParamsProvider.current().addTo(params)
        val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        val fetched = viewModel.repository.service as SurveyApi
        val survey = (fetched.fetchSurvey(surveyId, body) as? Success)?.body?.let { (it as FetchSurveyRequest).survey } ?: SurveyData.NULL
        if (survey.steps.isEmpty()) {
            viewModel.state.value = InboxErrorContent(R.string.intercom_inbox_error_state_title, summary, NoTopBarState(summary))
            return
        }
        viewModel.survey = survey
        val step = survey.steps.first()
        viewModel.step = step
        viewModel.state.value = viewModel.buildState(survey, step)
    }
}
