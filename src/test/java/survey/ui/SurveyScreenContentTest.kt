package survey.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.messaging3.AppServices
import app.survey2.AttributesSerializer
import app.survey2.SurveyClosed
import io.intercom.android.sdk.survey.model.SurveyData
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

@RunWith(RobolectricTestRunner::class)
class SurveyScreenContentTest {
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
            list
        }
    }

    @Test
    fun openedSurveyDrawsItsStepAndTopBarWhoseCloseButtonClosesIt() = runBlocking {
        AppServices.get().appStateStore.setSurveyData(opening)
        val activity = Robolectric.buildActivity(IntercomSurveyActivity::class.java).setup().get()
        val state = activity.A().state.value as AttributesSerializer

        val topBars = drawn(activity.content!!, "authorBlock")
        assertEquals(1, topBars.size)
        assertSame(state.header, topBars[0][0])
        assertEquals(listOf("How was your visit?", "Submit"), drawn(activity.content!!, "text").map { it[0] })

        val closed = async(start = CoroutineStart.UNDISPATCHED) { activity.A().events.first() }
        (topBars[0][1] as () -> Any?).invoke()
        assertSame(SurveyClosed, closed.await())
        assertTrue(activity.isFinishing)
        val dismissed = AppServices.get().metricTracker().events.last()
        assertEquals(listOf("dismissed", "from_close_button"), listOf(dismissed.action, dismissed.metadata["source"]))
    }

    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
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

    private fun click(composer: k1.g0_2, text: String) {
        val node = composer.nodes().single { node ->
            ((node as LayoutNode).modifier as Modifier).foldIn(false) { found, e -> found || (e is ModifierNodeElement && e.name == "text" && e.values[0] == text) }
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
        assertEquals(listOf("Tell us more", "Your name", "How was it?", "Good", "Bad", "Submit"), drawn(composer, "text").map { it[0] })
        val field = drawn(composer, "textField").single()
        (field[1] as (Any?) -> Any?).invoke("Ann")
        click(composer, "Good")
        click(composer, "Submit")

        val deadline = System.currentTimeMillis() + 10_000
        while (server.surveyResponses("44").size() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val sent = server.surveyResponses("44").single().asJsonObject
        assertEquals("s1", sent["step_id"].asString)
        assertEquals(mapOf("name" to "Ann", "visit" to "Good"), sent["responses"].asJsonObject.entrySet().associate { it.key to it.value.asString })
        assertEquals(listOf("Thanks!", "Done"), drawn(compose(activity), "text").map { it[0] })
    }

    @Test
    fun submittingWithoutTheRequiredAnswerKeepsTheStepAndShowsWhy() {
        val activity = open()
        click(activity.content!!, "Submit")
        val shown = drawn(compose(activity), "text").map { it[0] }
        assertEquals(listOf("Tell us more", "Your name", "Required", "How was it?", "Good", "Bad", "Submit"), shown)
        assertEquals("s1", (activity.A().state.value as AttributesSerializer).step.id)
        assertEquals(0, server.surveyResponses("44").size())
    }

    @Test
    fun aSurveyThatCannotBeShownDrawsItsErrorTitle() {
        AppServices.get().appStateStore.setSurveyData(SurveyData("45", emptyList()))
        val activity = Robolectric.buildActivity(IntercomSurveyActivity::class.java).setup().get()
        assertEquals(listOf("Something went wrong"), drawn(activity.content!!, "text").map { it[0] })
    }
}
