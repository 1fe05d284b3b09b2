package app.survey2

import ai.ixtalia.android.R
import app.messaging3.AppServices
import io.intercom.android.sdk.survey.model.SurveyData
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
import survey.ui.SurveyViewModelLazy

@RunWith(RobolectricTestRunner::class)
class SurveyScreenTest {
    private val question = SurveyData.Step("s1", SurveyData.StepType.QUESTION)
    private val thanks = SurveyData.Step("s2", SurveyData.StepType.THANK_YOU, customButtonText = "Bye")
    private val survey = SurveyData("42", listOf(question, thanks), sender = SurveyData.Sender("a", "Ann Lee", "Ann"))

    @Test
    fun surveyScreenShowsTheHeldSurveyAndClosesFromItsButton() = runBlocking {
        AppServices.get().appStateStore.setSurveyData(survey)
        val activity = Robolectric.buildActivity(IntercomSurveyActivity::class.java).create().get()
        val vm = activity.A()
        assertEquals(SurveyLaunchWithData(survey), vm.api)

        val screen = vm.buildState(survey, question)
        assertEquals(FallbackText(R.string.intercom_submit), screen.cta)
        assertEquals(ProgressBarState(0f, true), screen.header.getElement())
        assertEquals(CustomButtonLabel("Bye"), vm.buildState(survey, thanks).cta)

        vm.survey = survey
        vm.step = thanks
        val closed = async(start = CoroutineStart.UNDISPATCHED) { vm.events.first() }
        SurveyViewModelLazy(activity, 1).invoke()
        assertSame(SurveyClosed, closed.await())
        val dismissed = AppServices.get().metricTracker().events.last()
        assertEquals(listOf("dismissed", "closed", "from_close_button"), listOf(dismissed.action, dismissed.context, dismissed.metadata["source"]))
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
