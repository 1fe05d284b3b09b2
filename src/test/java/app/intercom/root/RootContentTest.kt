package app.intercom.root

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import app.chat.state.LaunchMode
import app.conversation2.ConversationViewModel
import app.offer.HomeViewModel
import io.intercom.android.sdk.m5.IntercomRootActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The messenger's root screen: its content (RootContentLambda) hosts the route its intent opens. */
@RunWith(RobolectricTestRunner::class)
class RootContentTest {
    private fun names(activity: IntercomRootActivity) = activity.content!!.nodes().flatMap { node ->
        ((node as LayoutNode).modifier as androidx.compose.ui.Modifier).foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list }
    }.filterIsInstance<ModifierNodeElement>().map { it.name }

    @Test
    fun openedWithNoExtraShowsTheHomeScreen() {
        val activity = Robolectric.buildActivity(IntercomRootActivity::class.java).setup().get()

        val home = activity.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + HomeViewModel::class.java.name)
        assertSame(app.messaging3.AppServices.get().appStateStore, (home as HomeViewModel).stateMapper.repository)
        assertEquals(listOf("verticalScroll"), names(activity).filter { it == "verticalScroll" || it.startsWith("conversation") })
    }

    @Test
    fun openedWithAConversationIntentShowsThatConversation() {
        val intent = app.util5.ComposeJsonHelper.createConversationIntent(RuntimeEnvironment.getApplication(), "", true, null, "7")
        val activity = Robolectric.buildActivity(IntercomRootActivity::class.java, intent).setup().get()

        val viewModel = activity.viewModelStore.a.values.single() as ConversationViewModel
        assertEquals("7", viewModel.stateFlow.value.conversationId)
        assertEquals(LaunchMode.PROGRAMMATIC, viewModel.stateFlow.value.launchMode)
        assertEquals(true, "conversationTopBar" in names(activity))
    }

    @Test
    fun openedOnANewConversationFetchesTheMessengerAndShowsTheComposer() {
        val server = messengerserver.MessengerServer(app.messaging3.AppServices.get().appId).start(messengerserver.MessengerServer.DEFAULT_PORT)
        try {
            val intent = app.util5.ComposeJsonHelper.createConversationIntent(RuntimeEnvironment.getApplication(), "", true, null, null)
            val activity = Robolectric.buildActivity(IntercomRootActivity::class.java, intent).setup().get()

            val viewModel = activity.viewModelStore.a.values.single() as ConversationViewModel
            for (i in 0 until 200) {
                if (viewModel.conversationState.value is convui.ConversationContentState) break
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val bottomBar = (viewModel.conversationState.value as convui.ConversationContentState).bottomBar
            assertEquals(true, (bottomBar.composer as convui.TextComposer).isNewConversation)
            assertEquals(true, "open" in server.receivedPaths())
        } finally {
            server.stop()
        }
    }
}
