package app.createticket

import app.answers.TextAnswer
import app.intercom.ui.SwitchingInvoker
import app.messaging3.AppServices
import app.messengerconfig.AppConfigHolder
import app.survey.QuestionState
import io.intercom.android.sdk.metrics.MetricTracker
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.QuestionValidation.ValidationType
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.ShortTextQuestionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messengerserver.MessengerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TicketSubmitTest {
    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
        server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun question(id: String, required: Boolean, text: String?) =
        QuestionState(ShortTextQuestionModel(id, emptyList(), required, null, ValidationType.TEXT, null, false, null, null), null)
            .apply { if (text != null) setAnswer(TextAnswer(text)) }

    private fun model(vararg questions: QuestionState) =
        CreateTicketViewModel(AppServices.get().components.ticketRepository(), 4, "c-9", UserIdentity { null },
            AppConfigHolder(), MetricTracker(), { _, _ -> }, Dispatchers.Unconfined).apply {
            state.value = CreateTicketContent("Bug report", questions.toList(), false, true)
        }

    private fun submit(vm: CreateTicketViewModel) = SwitchingInvoker(23, vm, CoroutineScope(Dispatchers.Unconfined)).invoke()

    @Test
    fun submitCreatesTheTicketOnTheServer() = runBlocking {
        val vm = model(question("q1", true, "App crashes"), question("q2", false, ""))
        val created = async(Dispatchers.Unconfined) { vm.effects.first() }
        submit(vm)
        assertSame(TicketCreated, withTimeout(10_000) { created.await() })
        val ticket = server.ticket("1")!!
        assertEquals(4, ticket.get("ticket_type_id").asInt)
        // Only answered questions are sent, by their ids.
        assertEquals("""{"q1":"App crashes"}""", ticket.get("attributes").toString())
        assertTrue((vm.state.value as CreateTicketContent).isSubmitting)
    }

    @Test
    fun unansweredRequiredQuestionStopsTheSubmit() {
        val vm = model(question("q1", true, null))
        submit(vm)
        assertFalse((vm.state.value as CreateTicketContent).isSubmitting)
        assertFalse(vm.state.value.let { it as CreateTicketContent }.questions.single().validationResult() is app.survey.ValidAnswer)
        assertTrue(server.receivedPaths().isEmpty())
    }

    @Test
    fun refusedSubmitClearsTheSubmittingFlag() = runBlocking {
        server.stop()
        val vm = model(question("q1", true, "App crashes"))
        submit(vm)
        withTimeout(15_000) { while ((vm.state.value as CreateTicketContent).isSubmitting) delay(20) }
        assertEquals(0, vm.effects.replayCache.size)
    }
}
