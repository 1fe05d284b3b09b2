/*
 * Builds the conversation screen through its navigation route with a fake lifecycle owner and the
 * activity as context. It then drives screen actions against a local messenger server: retrying
 * after a failed load, opening the sources sheet, and answering the notification-permission
 * launcher. seed creates conversation 1 on the server with a teammate reply. open composes the
 * route and returns its view model together with a function that composes the screen again, so the
 * tests can read fresh nodes after state changes.
 */
package app.conversation3

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.config2.AppConfigRepository
import app.conversation2.ConversationViewModel
import app.messaging3.AppServices
import app.ui.ActivityHost
import io.intercom.android.sdk.metrics.MetricEvent
import io.intercom.android.sdk.models.Source
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import messengerserver.MessengerServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The conversation screen's actions as the messenger's CONVERSATION route shows them (DispatchLambda kind 7). */
@RunWith(RobolectricTestRunner::class)
class ConversationScreenActionsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    /**
     * View models the route creates are stored in host.viewModelStore, where open looks them up.
     */
    private val host = ActivityHost(activity)
    private lateinit var server: MessengerServer

    @Before
    fun startServer() {
        server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Conversation 1 made on the server, with a teammate's reply. */
    private fun seed() {
        // POSTs the app id to the server's conversations endpoint, expecting 200, so that
        // conversation 1 exists before the reply is added.
        val post = java.net.URL("http://127.0.0.1:${server.port()}/messenger/conversations").openConnection() as java.net.HttpURLConnection
        post.doOutput = true
        post.outputStream.write("{\"app_id\":\"APP_ID_PLACEHOLDER\"}".toByteArray())
        assertEquals(200, post.responseCode)
        server.adminReply("1", "How can we help?")
    }

    /** Conversation 1 shown by its route: its view model and a composer of the screen (composing it again). */
    private fun open(): Pair<ConversationViewModel, () -> k1.g0_2> {
        val builder = nav.GraphBuilder()
        // Invoking the dispatch lambda on the builder registers its screens; open then takes the
        // one whose route starts with CONVERSATION.
        app.dispatch2.DispatchLambda(y9.v("CONVERSATION"), host, MainScope(), null, 7).invoke(builder)
        val content = builder.screens.first { it.route.startsWith("CONVERSATION") }.content as u1.c_2
        // The bundle gives the route conversation id "1"; "c1" becomes the suffix of the view
        // model's store key.
        val entry = y9.h_2(1, "c1", ba.c_2(Bundle().apply { putString("conversationId", "1") }))
        // A lifecycle owner reporting RESUMED, provided to the composition through
        // LocalLifecycleOwner.
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry(Lifecycle.State.RESUMED)
        }
        // Each call returns a new composition, so later calls see the view model's current state.
        val compose = {
            LocalLifecycleOwner.provide(owner) {
                androidx.compose.ui.platform.LocalContext.provide(activity) {
                    k1.g0_2().a { c, _ -> content.invoke(null, entry, c, 0) }
                }
            }
        }
        compose()
        // The key is ViewModelProvider's default key prefix, then the class name, then the entry's
        // "c1".
        val viewModel = host.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" +
            ConversationViewModel::class.java.name + ":c1") as ConversationViewModel
        return viewModel to compose
    }

    /** The screen's slot of type T, which is its own restart block. */
    private inline fun <reified T> slot(composer: k1.g0_2): T = composer.scopes.mapNotNull { it.d }.filterIsInstance<T>().first()

    private fun lastText(viewModel: ConversationViewModel) =
        viewModel.stateFlow.value.conversation?.parts()?.lastOrNull()?.blocks?.single()?.text

    @Test
    fun conversationThatFailedToLoadShowsItsErrorAndItsRetryLoadsItAgain() = runBlocking {
        // Stopping the server before opening makes the first load fail.
        server.stop()
        val (viewModel, compose) = open()
        // Waits up to 10 s for the error state before reading the screen.
        withTimeout(10_000) { viewModel.conversationState.first { it is convui.ConversationErrorState } }
        // Collects the modifier elements of every node in a fresh composition, which now shows the
        // error.
        val drawn = compose().nodes().flatMap { node -> ((node as LayoutNode).modifier as androidx.compose.ui.Modifier)
            .foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list } }
        assertTrue(drawn.any { it is ModifierNodeElement && it.name == "text" && it.values[0] == "Something went wrong. Please try again." })
        // The server restarts on the same default port and is seeded, so the retry can succeed.
        server = MessengerServer("APP_ID_PLACEHOLDER").start(MessengerServer.DEFAULT_PORT)
        seed()
        // Retry is the clickable text after the message.
        drawn.filterIsInstance<androidx.compose.foundation.ClickableElement>().last().onClick.invoke()
        // The reload is done once the last part's single block reads the teammate's reply.
        withTimeout(10_000) { while (lastText(viewModel) != "How can we help?") delay(20) }
    }

    @Test
    fun shownSourcesOpenTheSourcesSheet() = runBlocking {
        // Calling the pair handler directly stands in for the content, which draws no sources.
        seed()
        val (viewModel, _) = open()
        val all = listOf(Source("article", "Refunds", "https://help.example.test/1"), Source("article", "Billing", "https://help.example.test/2"))
        // What the screen hands its content for the sources an answer shows (the content draws none yet).
        ConversationPairHandler(viewModel, 0).invoke(all.take(1), all)
        // The sheet state holds the shown source first and the full list second.
        assertEquals(app.chat.state.InlineSources(all.take(1), all), viewModel.stateFlow.value.bottomSheetState)
    }

    @Test
    fun notificationPermissionAnswerShowsTheLauncherAndIsKept() = runBlocking {
        seed()
        val (_, compose) = open()
        val store = AppServices.get().appStateStore
        // Before the answer, the launcher is hidden.
        assertEquals(false, store.launcherVisibleFlow.value)
        // The launcher sits in the TopBarSlot restart scope; feeding it RESULT_OK through its own
        // contract mimics the user's answer.
        val launcher = slot<TopBarSlot>(compose()).launcher as ManagedActivityResultLauncher<Any?, Any?>
        launcher.onResult(launcher.contract.parseResult(Activity.RESULT_OK, null))
        assertEquals(true, store.launcherVisibleFlow.value)
        // The answer is also reported as a setting_enabled metric from an existing conversation.
        assertTrue(MetricEvent("setting_enabled", "existing_conversation", null, null) in AppServices.get().metricTracker().events)
        // The answer is saved asynchronously, so the test polls the cached prefs every 20 ms, for
        // up to 10 s, until the launcher-visible key reads true.
        withTimeout(10_000) { while (store.repository.cachedPrefs?.get(AppConfigRepository.launcherVisibleKey) != true) delay(20) }
    }
}
