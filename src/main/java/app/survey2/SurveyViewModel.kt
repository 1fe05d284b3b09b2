/*
 * Runs a survey one step at a time and publishes each screen through state. continueClicked checks
 * the shown step's questions and sends its answers on the IO dispatcher. It then either builds the
 * next step's screen with buildState or, on the last step, launches JsonConsumer to close. survey
 * and step must be set before continueClicked or trackDismissal can do anything. visitedSteps
 * feeds both the progress fraction and the dismissal metric. postSurveyProgress and submitAnswers
 * both send JSON made of the common request parameters and their own keys.
 */
package app.survey2

import ai.ixtalia.android.R
import androidx.lifecycle.d1_2
import androidx.lifecycle.w0_2
import app.flowops.JsonConsumer
import app.intercom.SurveyApi
import app.messaging3.AppServices
import app.store.AppStateStore
import app.util5.SurveyLaunchArgs
import com.google.gson.Gson
import io.intercom.android.sdk.models.Avatar
import io.intercom.android.sdk.survey.model.SurveyData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Collections
import util.SummaryMapper

class SurveyViewModel(val api: SurveyLaunchArgs) : d1_2() {
    /**
     * Stays SurveyData.NULL until assigned elsewhere; while it has no steps, trackDismissal
     * reports nothing.
     */
    var survey: SurveyData = SurveyData.NULL
    var step: SurveyData.Step? = null
    /**
     * Steps that continueClicked has moved past, in order; the current step is not included.
     */
    val visitedSteps = ArrayList<SurveyData.Step>()
    val repository = EventRecord(0)
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val state = MutableStateFlow<ScreenStateHolder>(DefaultScreenState.instance)
    val events = MutableSharedFlow<Any>()
    /**
     * One map of question id to answer per submitted step, in submission order.
     */
    val answers = ArrayList<Any>()
    internal val store = AppServices.get().appStateStore
    val metricTracker = AppServices.get().metricTracker()
    val userStore = AppServices.get().userStore()

    /**
     * Builds the screen content for the given step.
     */
    fun buildState(
        surveyData: SurveyData,
        step: SurveyData.Step
    ): AttributesSerializer {
        val screenSummaryRenderer = SummaryMapper.toSummary(surveyData.customization)
        // Progress is visited steps over total steps, for example 2 visited of 5 gives 0.4.
        val stepCount = surveyData.stepCount.toFloat()
        val visitedSteps = visitedSteps.size
        // The bar is visible only when the survey asks for it and the step is CONTENT or QUESTION,
        // so THANK_YOU and other types hide it.
        val isVisible = (surveyData.showProgressBar &&
            (step.type == SurveyData.StepType.CONTENT || step.type == SurveyData.StepType.QUESTION))
        val progressBarState = ProgressBarState(visitedSteps / stepCount, isVisible)

        val sender = surveyData.sender
        // A sender without a name gives the bare header; otherwise the avatar header shows the
        // first name, falling back to the full name.
        val header = if (sender?.name == null) {
            NoTopBarState(
                surveyData.isDismissible,
                screenSummaryRenderer,
                progressBarState,
            )
        } else {
            AvatarTopBarState(
                avatar = Avatar.Builder()
                    .withImageUrl(sender.avatar?.squareImg128)
                    .withInitials(sender.initials)
                    .build(),
                name = sender.firstName ?: sender.name,
                showDismissButton = surveyData.isDismissible,
                surveyUiColors = screenSummaryRenderer,
                progressBarState = progressBarState,
                store = store,
            )
        }

        val buttonText = step.customButtonText
        val blocks = step.blocks
        val questions = step.questions.map { question ->
            TicketContent(question, screenSummaryRenderer)
        }
        // Non-empty custom button text always wins; otherwise the fallback string follows the step
        // type: done for THANK_YOU, submit for QUESTION, next for all others.
        val cta = when (step.type) {
            SurveyData.StepType.THANK_YOU -> if (buttonText.isNullOrEmpty()) {
                FallbackText(R.string.intercom_surveys_done_button)
            } else {
                CustomButtonLabel(buttonText)
            }

            SurveyData.StepType.QUESTION -> if (buttonText.isNullOrEmpty()) {
                FallbackText(R.string.intercom_submit)
            } else {
                CustomButtonLabel(buttonText)
            }

            else -> if (buttonText.isNullOrEmpty()) {
                FallbackText(R.string.intercom_surveys_next_button)
            } else {
                CustomButtonLabel(buttonText)
            }
        }
        // An action with an Android URI opens it directly; without one, the web URL goes to the
        // external browser; with neither, the URI is empty.
        val actions = step.actions.map { action ->
            val viaExternalBrowser = action.androidUri == null
            SurveyAction(
                title = action.actionTitle,
                uri = action.androidUri ?: action.webUrl ?: "",
                viaExternalBrowser = viaExternalBrowser
            )
        }
        return AttributesSerializer(
            step = step,
            mediaItems = blocks,
            ticketContents = questions,
            cta = cta,
            actions = actions,
            uiColors = screenSummaryRenderer,
            header = header
        )
    }

    fun refreshState() {
        // The local names are crossed: PrepareModelCall receives the holder's header first and its
        // tryAgain second.
        val stateHolder = (state.value as ScreenStateHolder)
        val header = stateHolder.tryAgain
        val tryAgain = (state.value as ScreenStateHolder).header
        state.value = PrepareModelCall(tryAgain, header)
    }

    /**
     * Posts the survey progress id together with the common request parameters as JSON.
     */
    suspend fun postSurveyProgress(responseUrl: String, surveyProgressId: String) {
        val surveyApi = repository.service as SurveyApi
        val map = Collections.singletonMap("survey_progress_id", surveyProgressId)
        val services = AppServices.get()
        // Common parameters go in first, then the extra parameters, and the progress id last, so
        // it replaces any earlier value under that key.
        val params = services.requestParams.toMap()
        services.extraParamsProvider.current().addTo(params)
        params.putAll(map)
        val json = Gson().toJson(params)
        surveyApi.postProgress(
            responseUrl,
            json.toRequestBody("application/json; charset=utf-8".toMediaType())
        )
    }

    fun trackDismissal(source: CtaButtonType) {
        // The screen name follows the current state: loading, error, or the survey itself.
        val screenName = when (state.value) {
            is PrepareModelCall -> "step_load"
            is ScreenState -> "step_error"
            else -> "survey"
        }
        val dismissSource = when (source) {
            CtaButtonType.CLOSE_BUTTON -> "from_close_button"
            CtaButtonType.CTA -> "from_cta"
            CtaButtonType.SECONDARY_CTA_EXTERNAL_LINK -> "from_onward_external_link"
            CtaButtonType.SECONDARY_CTA_DEEP_LINK -> "from_onward_deep_link"
        }
        val step = step
        // Nothing is reported without steps or a current step, although the names above are
        // already worked out.
        if (survey.steps.isEmpty() || step == null) return
        // Leaving the THANK_YOU step counts as closed; leaving any other step counts as dismissed.
        val reason = when (step.type) {
            SurveyData.StepType.THANK_YOU -> "closed"
            else -> "dismissed"
        }
        metricTracker.surveyDismissed(
            reason,
            screenName,
            dismissSource,
            survey.id,
            survey.formatMetric,
            visitedSteps.size,
            survey.stepCount,
            visitedSteps.sumOf { it.questions.size } + step.questions.size
        )
    }

    /**
     * The step's button. Each question of the step shown is checked; while one is refused the step stays (its
     * questions show why). Else a step with questions submits its answers (by question id, kept in answers), and the
     * survey moves to its next step; the last step's button closes the survey as its CTA.
     */
    fun continueClicked(scope: CoroutineScope) {
        // Acts only while a step's content is shown; loading and error states ignore the button.
        val screen = state.value as? AttributesSerializer ?: return
        // Every question is validated before any result is checked, so all of them show their
        // outcome at once.
        screen.ticketContents.forEach { it.validate() }
        if (screen.ticketContents.any { it.validationResult() !is app.survey.ValidAnswer }) return
        val current = screen.step
        val given = LinkedHashMap<String, Any?>()
        for (question in screen.ticketContents) {
            // Unanswered questions are left out; a text answer is sent as its plain string.
            val answer = question.answer.value ?: continue
            given[question.questionModel.id] = if (answer is app.answers.TextAnswer) answer.text else answer
        }
        if (current.questions.isNotEmpty()) {
            answers.add(given)
            val surveyId = survey.id
            // The survey id is read now, and the send runs in the given scope without being
            // awaited, so the screen moves on at once.
            scope.launch(dispatcher) { submitAnswers(surveyId, current.id, given) }
        }
        // If current is not in the list, indexOf gives -1 and the first step is picked.
        val next = survey.steps.getOrNull(survey.steps.indexOf(current) + 1)
        if (next == null) {
            // On the last step, the CTA closes the survey and the step is not added to
            // visitedSteps.
            w0_2.h(this).launch(block = JsonConsumer(this, CtaButtonType.CTA, null, 7))
            return
        }
        // Recorded before the screen is built, so the new progress fraction already counts it.
        visitedSteps.add(current)
        step = next
        state.value = buildState(survey, next)
    }

    /** Sends a step's answers (question id to answer) with the common request parameters. */
    suspend fun submitAnswers(surveyId: String, stepId: String, given: Map<String, Any?>) {
        val services = AppServices.get()
        val params = services.requestParams.toMap()
        services.extraParamsProvider.current().addTo(params)
        // The step id and responses are set after the common parameters, so they replace any
        // values under the same keys.
        params["step_id"] = stepId
        params["responses"] = given
        (repository.service as SurveyApi).submitSurvey(surveyId, Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
    }

    fun onDismiss(source: CtaButtonType) {
        // A survey that cannot be dismissed can still be left from the error state.
        if (!survey.isDismissible && state.value !is ScreenState) return
        w0_2.h(this).launch(block = JsonConsumer(this, source, null, 7))
    }
}
