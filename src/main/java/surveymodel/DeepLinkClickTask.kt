package surveymodel

import app.intercom.SurveyApi
import app.messaging3.AppServices
import app.survey2.AttributesSerializer
import app.survey2.SurveyViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.Continuation

/**
 * A survey's onward deep link was followed from the step in state: the survey's action button click is sent
 * (surveys/ID/action_button_clicked) with the common request parameters and that step's id. No file says which request
 * the task made; this is the survey API's action-button call, which nothing else makes.
 */
class DeepLinkClickTask(
    private val viewModel: SurveyViewModel,
    private val state: AttributesSerializer,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val services = AppServices.get()
        val params = services.requestParams.toMap()
        services.extraParamsProvider.current().addTo(params)
        params["step_id"] = state.step.id
        val body = Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())
        (viewModel.repository.service as SurveyApi).surveyActionButtonClicked(viewModel.survey.id, body)
    }
}
