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
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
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
        assertEquals(listOf("How was your visit?"), drawn(activity.content!!, "text").map { it[0] })

        val closed = async(start = CoroutineStart.UNDISPATCHED) { activity.A().events.first() }
        (topBars[0][1] as () -> Any?).invoke()
        assertSame(SurveyClosed, closed.await())
        assertTrue(activity.isFinishing)
        val dismissed = AppServices.get().metricTracker().events.last()
        assertEquals(listOf("dismissed", "from_close_button"), listOf(dismissed.action, dismissed.metadata["source"]))
    }
}
