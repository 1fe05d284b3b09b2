/*
 * Drives MessengerFlowCollector through fakes and checks four behaviours. Realtime config connects
 * or disconnects a socket depending on whether the host app is backgrounded. Home inputs map to
 * loading or error states, with or without a retry button. A conversation state maps to a loading
 * screen or to content with a capped unread badge. Server-sent social accounts reach the
 * new-conversation header. Each test pairs a collector index with the objects that branch uses and
 * records what reaches the downstream collector.
 */
package app.conversation2

import app.chat.state.BottomSheetState
import app.chat.state.ConnectionState2
import app.chat.state.ContentState
import app.chat.state.ConversationClientState
import app.chat.state.CurrentlyTypingState
import app.chat.state.FinStreamingData
import app.chat.state.FloatingIndicatorState
import app.chat.state.LaunchMode
import app.chat.state.Reactions
import app.config2.ColorSettings
import app.offer.HomeStateMapper
import app.offer.HomeViewModel
import convstate.ConversationStateReducer
import convui.ConversationLoadingState
import convui.MessagesBadgeCount
import convui.MessagesMenuItem
import errorui.ErrorWithCta
import errorui.ErrorWithoutCta
import homestate.HomeErrorState
import homestate.HomeInputs
import homestate.HomeLoadingState
import io.intercom.android.nexus.c_2
import io.intercom.android.sdk.models.AttachmentSettings
import io.intercom.android.sdk.models.ConversationStateSyncSettings
import io.intercom.android.sdk.models.HostAppState
import io.intercom.android.sdk.models.ReactionReply
import io.intercom.android.sdk.models.TeamPresence
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import messenger.ConfigReceived
import io.intercom.android.sdk.models.Config
import io.intercom.android.sdk.models.UsersResponse
import messenger.MessengerRepository
import messenger.RealtimeSettings
import messenger.ReconnectRequested
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.NetworkFailure
import result.RetryableFailure
import socket.RealtimeSocket

@RunWith(RobolectricTestRunner::class)
class MessengerFlowCollectorTest {
    /**
     * Fake socket that records each call by name, so the test can compare the exact sequence of
     * connects and disconnects.
     */
    private class Socket : RealtimeSocket {
        override var pendingReconnect: ScheduledFuture<*>? = null
        override val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        val calls = ArrayList<String>()

        override fun connect(config: c_2) {
            calls.add("connect ${config.a}")
        }

        override fun disconnect() {
            calls.add("disconnect")
        }

        override fun reconnect() {
            calls.add("reconnect")
        }
    }

    /**
     * Repository whose only varying input is the backgrounded flag of the host app state; config
     * and team presence are fixed.
     */
    private class Repository(backgrounded: Boolean) : MessengerRepository {
        override val config = MutableStateFlow(RealtimeSettings(c_2(listOf("wss://a"), 0L, 0), 60_000L))
        override val hostAppState = MutableStateFlow(HostAppState(backgrounded))
        override val teamPresence = MutableStateFlow(TeamPresence.NULL)
    }

    /**
     * The index picks which behaviour the collector runs. This file uses 20 with a socket and a
     * repository, 19 with a downstream collector and a home view model, and 0 with a downstream
     * collector and a conversation reducer.
     */
    private fun collector(index: Int, primary: Any?, secondary: Any?) = MessengerFlowCollector(index, primary, secondary)

    /**
     * Positional ColorSettings in which only the seventh argument, inbound, can vary; it defaults
     * to true.
     */
    private fun config(inbound: Boolean = true) = ColorSettings(
        "App", 0, 0, 0, false, false, inbound, 100, 60000L, 300000L, 20000L, 1000L, true, true, "", "", true, true,
        "", emptySet(), emptySet(), "", "", false, true, false, false, false, null, c_2(),
        AttachmentSettings.DEFAULT, true, ConversationStateSyncSettings.DEFAULT, true,
    )

    @Test
    fun realtimeConfigConnectsOnlyInForegroundAndEmptyConfigDisconnects() = runBlocking {
        val socket = Socket()
        val endpoints = c_2(listOf("wss://b"), 0L, 0)
        // Foreground with endpoints: the socket connects to them.
        collector(20, socket, Repository(false)).emit(ConfigReceived(UsersResponse(config = Config(realTimeConfig = endpoints))))
        // Backgrounded with the same endpoints: no socket call is made.
        collector(20, socket, Repository(true)).emit(ConfigReceived(UsersResponse(config = Config(realTimeConfig = endpoints))))
        // Backgrounded with an empty config: the socket still disconnects, so disconnect does not
        // wait for the foreground.
        collector(20, socket, Repository(true)).emit(ConfigReceived(UsersResponse(config = Config(realTimeConfig = c_2()))))
        assertEquals(listOf("connect [wss://b]", "disconnect"), socket.calls)
    }

    @Test
    fun homeStateWaitsForBothResultsAndOnlyRetryableFailuresOfferRetry() = runBlocking {
        val emitted = ArrayList<Any?>()
        // Every method of this MessengerApi proxy returns an UploadTimeout, so any API call the
        // view model makes fails.
        val viewModel = HomeViewModel(HomeStateMapper(Repository(false)) { config() }, java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(app.intercom.MessengerApi::class.java)) { _, _, _ -> result.UploadTimeout(java.io.IOException("offline")) } as app.intercom.MessengerApi)
        val home = collector(19, FlowCollector<Any?> { emitted.add(it) }, viewModel)
        // One input still null: a HomeLoadingState is emitted instead of an error.
        home.emit(HomeInputs(RetryableFailure(503), null, false))
        // Both inputs are failures and the first is retryable, so the error carries a CTA.
        home.emit(HomeInputs(RetryableFailure(503), NetworkFailure(null), false))
        // Success first and NetworkFailure second gives an error without a CTA; a retry button
        // appeared only when the first input was a RetryableFailure.
        home.emit(HomeInputs(result.Success(io.intercom.android.sdk.models.OpenMessengerResponse()), NetworkFailure(null), false))
        assertTrue(emitted[0] is HomeLoadingState)
        val retry = (emitted[1] as HomeErrorState).error as ErrorWithCta
        assertTrue((emitted[2] as HomeErrorState).error is ErrorWithoutCta)
        // Clicking retry raises reloadRequests from 0 to 1.
        retry.onCtaClick()
        assertEquals(1, viewModel.reloadRequests.value)
        // A messenger failure that a retry can't mend shows no retry button.
        home.emit(HomeInputs(NetworkFailure(null), NetworkFailure(null), false))
        assertTrue((emitted[3] as HomeErrorState).error is ErrorWithoutCta)
    }

    @Test
    fun conversationMenuCapsTheUnreadBadgeWhileItsStateLoads() = runBlocking {
        val emitted = ArrayList<Any?>()
        // Conversation id "42" with no conversation loaded; 12 is the count the badge later shows
        // capped.
        val state = ConversationClientState(
            emptyMap(), null, "42", CurrentlyTypingState(), Reactions(ReactionReply(), "p", "42"),
            object : BottomSheetState {}, LaunchMode.PROGRAMMATIC, null, null, object : ConnectionState2 {},
            emptyList(), emptyList(), FinStreamingData(), null, 12, 0, object : FloatingIndicatorState {}, null,
            false, false, null, object : ContentState {}, emptyList(),
        )
        // With an id but no conversation, the single emission is ConversationLoadingState.
        collector(0, FlowCollector<Any?> { emitted.add(it) }, ConversationStateReducer({ null }) { config() }).emit(state)
        // An id without its conversation is still loading, so only the nav icon of the bar is kept.
        assertTrue(emitted.single() is ConversationLoadingState)
        val withMenu = ArrayList<Any?>()
        // Clearing the id and supplying an open-messenger response yields content whose top bar
        // has a menu.
        collector(0, FlowCollector<Any?> { withMenu.add(it) }, ConversationStateReducer({ null }) { config() })
            .emit(state.copy(conversationId = null, openMessengerResponse = io.intercom.android.sdk.models.OpenMessengerResponse()))
        val topBar = (withMenu.single() as convui.ConversationContentState).topBar
        val messages = topBar.menuItems.first() as MessagesMenuItem
        // The count 12 shows as "9+".
        assertEquals(MessagesBadgeCount("9+"), messages.badge)
    }

    @Test
    fun newConversationsHeaderKeepsTheSocialAccountsTheServerSends() = runBlocking {
        // The app's Gson parses the nested header so that each social account carries its
        // profile_url.
        val response = app.messaging3.ServiceComponents.gson().fromJson(
            """{"new_conversation_data":{"header":{"expanded":{"title":"Hi","social_accounts":[{"provider":"twitter","profile_url":"https://example.com/team"}]}}}}""",
            io.intercom.android.sdk.models.OpenMessengerResponse::class.java,
        )
        val state = ConversationClientState(
            emptyMap(), null, null, CurrentlyTypingState(), Reactions(ReactionReply(), "p", "42"),
            object : BottomSheetState {}, LaunchMode.PROGRAMMATIC, null, null, object : ConnectionState2 {},
            emptyList(), emptyList(), FinStreamingData(), response, 0, 0, object : FloatingIndicatorState {}, null,
            false, false, null, object : ContentState {}, emptyList(),
        )
        val emitted = ArrayList<Any?>()
        collector(0, FlowCollector<Any?> { emitted.add(it) }, ConversationStateReducer({ null }) { config() }).emit(state)
        val header = (emitted.single() as convui.ConversationContentState).intro.expandedHeader
        // The profile URL survives the reducer into the expanded header's social accounts.
        assertEquals(listOf("https://example.com/team"), header.socialAccounts.map { it.profileUrl })
    }
}
