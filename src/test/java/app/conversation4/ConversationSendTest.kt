package app.conversation4

import app.chat.state.FailedAttachment
import app.chat.state.LaunchMode
import app.chat.state.ShowUploadSizeLimitDialog
import app.conversation2.ConversationViewModel
import app.messaging.RefreshTrigger
import attachments.Event
import io.intercom.android.sdk.blocks.lib.models.Block
import java.io.File
import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messengerserver.MessengerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConversationSendTest {
    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
        server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun text(value: String) = listOf(Block.Builder().withType("paragraph").withText(value).build())

    @Test
    fun textRepliesStartThenContinueTheConversation() = runBlocking {
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        // A state of its own, so the view model's observers (the sync a new conversation id starts, on IO) can't
        // write an older conversation over the one this test reads.
        val flow = kotlinx.coroutines.flow.MutableStateFlow(vm.stateFlow.value)
        vm.messageSender.sendComment(flow, text("Hello"), "u-1")
        assertEquals("1", flow.value.conversationId)
        assertTrue(flow.value.pendingMessages.isEmpty())
        vm.messageSender.sendComment(flow, text("Still there?"), "u-2")
        // The reply is not added locally: the conversation synced after it carries it.
        val state = flow.value
        assertEquals(listOf("Hello", "Still there?"), state.conversation!!.parts().map { it.blocks.single().text })
        assertTrue(state.pendingMessages.isEmpty())
        assertTrue(server.receivedPaths().contains("conversations/1/reply"))
    }

    @Test
    fun openingAConversationWithATeammateReplyMarksItRead() = runBlocking {
        val first = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        first.messageSender.sendComment(first.stateFlow, text("Hello"), "u-1")
        server.adminReply("1", "How can we help?")
        assertFalse(server.isRead("1"))
        // Opened with its id, the view model syncs the conversation and, as it is unread, marks it read.
        val vm = ConversationViewModel("1", LaunchMode.IN_MESSENGER, null, null)
        withTimeout(10_000) { while (!server.isRead("1") || vm.stateFlow.value.conversation == null) delay(20) }
        assertEquals("How can we help?", vm.stateFlow.value.conversation!!.parts().last().blocks.single().text)
        assertTrue(server.receivedPaths().contains("conversations/1/read"))
    }

    @Test
    fun openingAConversationWhoseNotificationWasDeliveredRecordsItOpened() = runBlocking {
        val first = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        first.messageSender.sendComment(first.stateFlow, text("Hello"), "u-1")
        server.adminReply("1", "How can we help?")
        ConversationViewModel("1", LaunchMode.IN_MESSENGER, null, null)
        withTimeout(10_000) { while (!server.receivedPaths().contains("conversations/1/record_interactions")) delay(20) }
        assertEquals("opened", server.notificationStatus("1"))
    }

    @Test
    fun conversationScreenFollowsTheWorkspaceConfigTheStoreKeeps() = runBlocking {
        // A config as a users or new-conversation answer hands the store (audio messages on by default).
        app.messaging3.AppServices.get().appStateStore.applyConfig(io.intercom.android.sdk.models.Config(name = "Acme"))
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        val shown = mappers.ConversationUiMapper().map(vm.stateFlow.value.copy(conversationId = "1", conversation = io.intercom.android.sdk.models.Conversation(id = "1")))
        val report = (shown as convui.ConversationContentState).bottomBar.composerState as composer.ReportState
        assertTrue(composer.VoiceInputAction in report.inputActions)
    }

    @Test
    fun replyTheServerRefusesStaysAsAFailedMessage() = runBlocking {
        val vm = ConversationViewModel("99", LaunchMode.IN_MESSENGER, null, null)
        // The opening sync of an unknown conversation fails first; the reply is sent after it.
        withTimeout(10_000) { while (vm.stateFlow.value.lastNetworkCall == null) delay(20) }
        vm.messageSender.sendComment(vm.stateFlow, text("Anyone?"), "u-9")
        assertTrue(vm.stateFlow.value.pendingMessages.getValue("u-9").failed)
    }

    @Test
    fun aSendWaitingForTheConversationFailsWhenCreatingItFails() = runBlocking {
        server.stop()
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        val flow = kotlinx.coroutines.flow.MutableStateFlow(vm.stateFlow.value)
        // The second send comes while the first one's create request runs, and waits for its id.
        val first = launch { vm.messageSender.sendComment(flow, text("Hello"), "u-1") }
        val second = launch { vm.messageSender.sendComment(flow, text("Still there?"), "u-2") }
        withTimeout(10_000) { first.join(); second.join() }
        assertTrue(flow.value.pendingMessages.getValue("u-1").failed)
        assertTrue(flow.value.pendingMessages.getValue("u-2").failed)
    }

    @Test
    fun syncingAReadConversationSendsNoReadMark() = runBlocking {
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        vm.messageSender.sendComment(vm.stateFlow, text("Hello"), "u-1")
        vm.fetcher.syncConversation(vm.stateFlow, RefreshTrigger.OPEN_CONVERSATION)
        assertEquals("1", vm.stateFlow.value.conversation!!.id)
        assertFalse(server.receivedPaths().contains("conversations/1/read"))
    }

    @Test
    fun conversationWhoseLoadFailsShowsTheErrorState() = runBlocking {
        // The server knows no conversation 99: its load answers 404, a failure that is not worth a retry.
        val vm = ConversationViewModel("99", LaunchMode.IN_MESSENGER, null, null)
        val shown = withTimeout(10_000) { vm.conversationState.first { it is convui.ConversationErrorState } }
        assertFalse((shown as convui.ConversationErrorState).retryable)
    }

    @Test
    fun newConversationStartsFromTheMessengerAnswerTheHomeLoaded() = runBlocking {
        // The home loads the messenger's open answer; a new conversation opened after it needn't wait for one.
        val home = app.factories.ViewModelFactory(null, 0).a(app.offer.HomeViewModel::class.java) as app.offer.HomeViewModel
        withTimeout(10_000) { while (home.k.value is homestate.HomeLoadingState) delay(20) }
        val vm = ConversationViewModel(null, LaunchMode.PROGRAMMATIC, null, null)
        assertTrue(mappers.ConversationUiMapper().map(vm.stateFlow.value) is convui.ConversationContentState)
    }
}
