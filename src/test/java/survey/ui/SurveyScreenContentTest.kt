/*
 * Tests the Intercom survey screen under Robolectric. Each test puts survey data in the app state
 * store, launches IntercomSurveyActivity and inspects the composition it holds in content. Drawn
 * content is read by folding each layout node's modifier chain for elements of a given name. A
 * click invokes the single clickable element on the node that shows a given text. A messenger
 * server is started before each test and stopped after it, so sent answers can be read back by
 * survey id. After a state change, compose builds a fresh composition from the activity to see the
 * new screen.
 */
package survey.ui

import android.app.DatePickerDialog
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.messaging3.AppServices
import app.survey2.AttributesSerializer
import app.survey2.SurveyClosed
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.DatePickerQuestionModel
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionValidation.ValidationType
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.ShortTextQuestionModel
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.SingleChoiceQuestionModel
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import messengerserver.MessengerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SurveyScreenContentTest {
    /**
     * The third argument false makes these questions optional. Their empty titles draw no text, so
     * the first test sees only the step's text and the buttons.
     */
    private fun question(id: String) = ShortTextQuestionModel(id, emptyList(), false, null, ValidationType.TEXT, null, false, null, null)
    private val asked = SurveyData.Step("s1", SurveyData.StepType.QUESTION,
        blocks = listOf(io.intercom.android.sdk.blocks.lib.models.Block.Builder().withText("How was your visit?")),
        questions = listOf(question("q1"), question("q2")))
    private val thanks = SurveyData.Step("s2", SurveyData.StepType.THANK_YOU)
    private val opening = SurveyData("43", listOf(asked, thanks), sender = SurveyData.Sender("a", "Ann Lee", "Ann"))

    /** The values of the composition's elements of that name, in the order they are drawn. */
    private fun drawn(composer: k1.g0_2, name: String): List<List<Any?>> = composer.nodes().flatMap { node ->
        ((node as LayoutNode).modifier as Modifier).foldIn(ArrayList<List<Any?>>()) { list, element ->
            if (element is ModifierNodeElement && element.name == name) list.add(element.values)
            // The list is returned for every element, matching or not, so foldIn carries it
            // through the whole chain.
            list
        }
    }

    @Test
    fun openedSurveyDrawsItsStepAndTopBarWhoseCloseButtonClosesIt() = runBlocking {
        AppServices.get().appStateStore.setSurveyData(opening)
        val activity = Robolectric.buildActivity(IntercomSurveyActivity::class.java).setup().get()

        // The top bar shows the sender's first name and a close button.
        assertEquals(listOf("Ann", "How was your visit?", "Submit"), drawn(activity.content!!, "text").map { it[0] })
        // UNDISPATCHED runs the coroutine at once until first() suspends, so it is already
        // collecting when the click emits SurveyClosed.
        val closed = async(start = CoroutineStart.UNDISPATCHED) { activity.A().events.first() }
        click(activity.content!!, "Close", "icon")
        assertSame(SurveyClosed, closed.await())
        assertTrue(activity.isFinishing)
        // The last metric recorded must be the dismissal, with its source set to
        // from_close_button.
        val dismissed = AppServices.get().metricTracker().events.last()
        assertEquals(listOf("dismissed", "from_close_button"), listOf(dismissed.action, dismissed.metadata["source"]))
    }

    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
        // Each test gets its own server on DEFAULT_PORT, stopped again in stopServer.
        server = MessengerServer(AppServices.get().appId).start(MessengerServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun title(text: String) = listOf(io.intercom.android.sdk.blocks.lib.models.Block.Builder().withText(text))
    private val form = SurveyData("44", listOf(
        SurveyData.Step("s1", SurveyData.StepType.QUESTION, blocks = title("Tell us more"), questions = listOf(
            ShortTextQuestionModel("name", title("Your name"), true, null, ValidationType.TEXT, null, false, null, null),
            SingleChoiceQuestionModel("visit", title("How was it?"), false, listOf("Good", "Bad"), false))),
        SurveyData.Step("s2", SurveyData.StepType.THANK_YOU, blocks = title("Thanks!"))))

    /** The survey screen opened on form, as a push opens it: the messenger keeps the survey, then the screen starts. */
    private fun open(): IntercomSurveyActivity {
        server.addSurvey(form.id, com.google.gson.JsonObject())
        AppServices.get().appStateStore.setSurveyData(form)
        return Robolectric.buildActivity(IntercomSurveyActivity::class.java).setup().get()
    }

    /** The screen composed again on its current state (the Compose stand-in composes once). */
    private fun compose(activity: IntercomSurveyActivity): k1.g0_2 =
        androidx.compose.ui.platform.LocalContext.provide(activity) { k1.g0_2().a(SurveyScreenContent(activity, 1)) }

    /** Clicks the node whose element of that name shows text (a text, or an icon's description). */
    private fun click(composer: k1.g0_2, text: String, element: String = "text") {
        // single fails if no node or more than one node shows the text, so a repeated label makes
        // the click fail instead of choosing one. The node must also carry exactly one
        // ClickableElement.
        val node = composer.nodes().single { node ->
            ((node as LayoutNode).modifier as Modifier).foldIn(false) { found, e -> found || (e is ModifierNodeElement && e.name == element && text in e.values) }
        }
        ((node as LayoutNode).modifier as Modifier).foldIn(ArrayList<androidx.compose.foundation.ClickableElement>()) { list, e ->
            if (e is androidx.compose.foundation.ClickableElement) list.add(e)
            list
        }.single().onClick()
    }

    @Test
    fun answeredQuestionsAreSentToTheServerAndTheSurveyMovesToItsThankYouStep() {
        val activity = open()
        val composer = activity.content!!
        // Texts in drawing order: step title, question title, choice labels, then the button.
        assertEquals(listOf("Tell us more", "Your name", "How was it?", "Good", "Bad", "Submit"), drawn(composer, "text").map { it[0] })
        // The field's values are read by position: index 1 is called with the typed text, and
        // index 2 carries the keyboard action invoked next.
        val field = drawn(composer, "textField").single()
        (field[1] as (Any?) -> Any?).invoke("Ann")
        // The keyboard's done action checks the answer typed.
        ((field[2] as t0.n0_2).c as (Any?) -> Any?).invoke(null)
        // The typed name must already count as a valid answer before Submit.
        assertSame(app.survey.ValidAnswer, (activity.A().state.value as AttributesSerializer).ticketContents[0].validationResult())
        click(composer, "Good")
        click(composer, "Submit")

        // The answers are sent off the test thread, so the server is polled every 20 ms for up to
        // ten seconds. single then fails unless exactly one response came.
        val deadline = System.currentTimeMillis() + 10_000
        while (server.surveyResponses("44").size() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val sent = server.surveyResponses("44").single().asJsonObject
        assertEquals("s1", sent["step_id"].asString)
        // Answers are keyed by question id: the short text as typed, and the choice by its label.
        assertEquals(mapOf("name" to "Ann", "visit" to "Good"), sent["responses"].asJsonObject.entrySet().associate { it.key to it.value.asString })
        // The fresh composition must show the thank-you step and its Done button.
        assertEquals(listOf("Thanks!", "Done"), drawn(compose(activity), "text").map { it[0] })
    }

    @Test
    fun submittingWithoutTheRequiredAnswerKeepsTheStepAndShowsWhy() {
        val activity = open()
        // The name question is required and left empty.
        click(activity.content!!, "Submit")
        val shown = drawn(compose(activity), "text").map { it[0] }
        // Required appears under the unanswered question, and the step stays s1.
        assertEquals(listOf("Tell us more", "Your name", "Required", "How was it?", "Good", "Bad", "Submit"), shown)
        assertEquals("s1", (activity.A().state.value as AttributesSerializer).step.id)
        // No response reaches the server for survey 44.
        assertEquals(0, server.surveyResponses("44").size())
    }

    @Test
    fun aRequiredDateIsPickedInThePlatformsDatePickerAndSentWithTheStep() {
        val dated = SurveyData("46", listOf(
            SurveyData.Step("s1", SurveyData.StepType.QUESTION, questions = listOf(DatePickerQuestionModel("when", title("When was it?"), true))),
            SurveyData.Step("s2", SurveyData.StepType.THANK_YOU, blocks = title("Thanks!"))))
        server.addSurvey(dated.id, com.google.gson.JsonObject())
        AppServices.get().appStateStore.setSurveyData(dated)
        val activity = Robolectric.buildActivity(IntercomSurveyActivity::class.java).setup().get()
        // The date question's placeholder is the text whose click opens the platform
        // DatePickerDialog.
        click(activity.content!!, "Please select…")
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so 4 is the fifth month.
        Shadows.shadowOf(dialog).onDateSetListenerCallback.onDateSet(dialog.datePicker, 2024, 4, 17)
        val composer = compose(activity)
        assertEquals(listOf("When was it?", "May 17, 2024", "Submit"), drawn(composer, "text").map { it[0] })
        click(composer, "Submit")

        val deadline = System.currentTimeMillis() + 10_000
        // Polled as in the form test. The expected 1715904000 divides evenly by 86400 (19860
        // days), as a UTC midnight must.
        while (server.surveyResponses("46").size() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The date goes as the seconds of its midnight UTC.
        assertEquals("1715904000", server.surveyResponses("46").single().asJsonObject["responses"].asJsonObject["when"].asString)
    }

    @Test
    fun aSurveyThatCannotBeShownDrawsItsErrorTitle() {
        // A survey with no steps cannot be shown, so only the error title is drawn.
        AppServices.get().appStateStore.setSurveyData(SurveyData("45", emptyList()))
        val activity = Robolectric.buildActivity(IntercomSurveyActivity::class.java).setup().get()
        assertEquals(listOf("Something went wrong"), drawn(activity.content!!, "text").map { it[0] })
    }
}
