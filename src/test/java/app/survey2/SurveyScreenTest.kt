package app.survey2

import ai.ixtalia.android.R
import android.content.Intent
import androidx.lifecycle.w0_2
import app.messaging3.AppServices
import com.google.gson.JsonParser
import io.intercom.android.sdk.survey.model.SurveyData
import io.intercom.android.sdk.survey.ui.IntercomSurveyActivity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messengerserver.MessengerServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import survey.ui.SurveyViewModelLazy

@RunWith(RobolectricTestRunner::class)
class SurveyScreenTest {
    private val question = SurveyData.Step("s1", SurveyData.StepType.QUESTION)
    private val thanks = SurveyData.Step("s2", SurveyData.StepType.THANK_YOU, customButtonText = "Bye")
    private val survey = SurveyData("42", listOf(question, thanks), sender = SurveyData.Sender("a", "Ann Lee", "Ann"))

    @Test
    fun surveyScreenOpensTheHeldSurveyAtItsFirstStepAndClosesFromItsButton() = runBlocking {
        AppServices.get().appStateStore.setSurveyData(survey)
        val activity = Robolectric.buildActivity(IntercomSurveyActivity::class.java).create().get()
        val vm = activity.A()
        assertEquals(SurveyLaunchWithData(survey), vm.api)

        val screen = vm.state.value as AttributesSerializer
        assertSame(question, screen.step)
        assertEquals(FallbackText(R.string.intercom_submit), screen.cta)
        assertEquals(ProgressBarState(0f, true), screen.header.getElement())
        assertEquals(CustomButtonLabel("Bye"), vm.buildState(survey, thanks).cta)

        vm.step = thanks
        val closed = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
        SurveyViewModelLazy(activity, 1).invoke()
        assertSame(SurveyClosed, closed.await())
        val events = AppServices.get().metricTracker().events.takeLast(2)
        assertEquals(listOf("opened", "dismissed"), events.map { it.action })
        assertEquals(listOf("closed", "from_close_button"), listOf(events[1].context, events[1].metadata["source"]))
    }

    @Test
    fun surveyOpenedByIdIsFetchedAndAMissingOneShowsTheError() = runBlocking {
        val server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
        try {
            server.addSurvey("7", JsonParser.parseString("""{"id":"7","steps":[{"id":"c1","type":"CONTENT","blocks":[],"questions":[],"actions":[]}],"customization":{},"is_dismissible":true}""").asJsonObject)
            val intent = Intent(RuntimeEnvironment.getApplication(), IntercomSurveyActivity::class.java).putExtra("parcel_survey_id", "7")
            val vm = Robolectric.buildActivity(IntercomSurveyActivity::class.java, intent).create().get().A()
            withTimeout(10_000) { while (vm.state.value !is AttributesSerializer) delay(20) }
            assertEquals("c1", vm.step!!.id)

            val missing = SurveyViewModel(ProgrammaticSurvey("8"))
            SurveyLoadCoroutine(missing, null).invoke(w0_2.h(missing), null)
            withTimeout(10_000) { while (missing.state.value !is InboxErrorContent) delay(20) }
        } finally {
            server.stop()
        }
    }

    @Test
    fun nonDismissibleSurveyStaysOpenAndARetriedStepReportsItsLoad() = runBlocking {
        val vm = SurveyViewModel(SurveyLaunchWithData(survey))
        val metrics = AppServices.get().metricTracker()
        vm.survey = survey.copy(isDismissible = false)
        vm.step = question
        val before = metrics.events.size
        vm.onDismiss(CtaButtonType.CLOSE_BUTTON)
        assertEquals(before, metrics.events.size)

        vm.survey = survey
        vm.state.value = vm.buildState(survey, question)
        vm.refreshState()
        assertTrue(vm.state.value is PrepareModelCall)
        vm.onDismiss(CtaButtonType.CTA)
        val dismissed = metrics.events.last()
        assertEquals(listOf("step_load", "dismissed", "from_cta"), listOf(dismissed.place, dismissed.context, dismissed.metadata["source"]))
    }
}
