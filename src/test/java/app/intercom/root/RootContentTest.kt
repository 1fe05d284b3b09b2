/*
 * Drives the messenger's root activity under Robolectric, building it from intents for the home
 * screen, an existing conversation, a new conversation with a message, or one opened from an
 * article, and then inspects what its content composes. Drawn output is read by composing the
 * content again and folding each layout node's modifier chain into one flat list. In that list,
 * named ModifierNodeElement entries stand for text, fields and icons, and ClickableElement
 * handlers stand for clicks. Tests that need a server start it on a fixed port through withServer
 * and wait with idleUntil, which idles the main looper between checks.
 */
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
    /**
     * Uses Modifier.foldIn, so each node's elements come outermost first and keep node order.
     * Every node is cast to LayoutNode, so a node of any other type throws.
     */
    private fun elements(composer: k1.g0_2) = composer.nodes().flatMap { node ->
        ((node as LayoutNode).modifier as androidx.compose.ui.Modifier).foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list }
    }

    /**
     * Only ModifierNodeElement entries carry the names the tests match on, so other elements are
     * dropped. The !! throws if the activity has no content set.
     */
    private fun names(activity: IntercomRootActivity) = elements(activity.content!!).filterIsInstance<ModifierNodeElement>().map { it.name }

    @Test
    fun openedWithNoExtraShowsTheHomeScreen() {
        val activity = Robolectric.buildActivity(IntercomRootActivity::class.java).setup().get()

        // The key matches the default key ViewModelProvider uses when none is given, so this looks
        // up the instance the activity created rather than making a new one.
        val home = activity.viewModelStore.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + HomeViewModel::class.java.name)
        // assertSame checks identity: the home view model's mapper must read from the very store
        // instance AppServices hands out.
        assertSame(app.messaging3.AppServices.get().appStateStore, (home as HomeViewModel).stateMapper.repository)
        // Keeping only verticalScroll and textField and expecting exactly one verticalScroll
        // checks two things: the home screen scrolls, and it draws no text field.
        assertEquals(listOf("verticalScroll"), names(activity).filter { it == "verticalScroll" || it == "textField" })
    }

    @Test
    fun openedWithAConversationIntentShowsThatConversation() {
        // The last argument is the conversation id the view model later reports, and the first is
        // the message to prefill, which is empty here.
        val intent = app.util5.ComposeJsonHelper.createConversationIntent(RuntimeEnvironment.getApplication(), "", true, null, "7")
        val activity = Robolectric.buildActivity(IntercomRootActivity::class.java, intent).setup().get()

        // single() fails unless the store holds exactly one view model, so this also checks that
        // the route created only the conversation's.
        val viewModel = activity.viewModelStore.a.values.single() as ConversationViewModel
        assertEquals("7", viewModel.stateFlow.value.conversationId)
        assertEquals(LaunchMode.PROGRAMMATIC, viewModel.stateFlow.value.launchMode)
        // Loading, it shows its top bar's back icon.
        assertEquals(true, "icon" in names(activity))
    }

    /**
     * The privacy notice is set on the server before the activity starts, so it is part of what
     * the conversation loads.
     */
    @Test
    fun openedOnANewConversationWithAMessageShowsItInTheComposerAndSendingItStartsTheConversation() = withServer { server ->
        server.privacyNotice("We keep what you send private")
        val intent = app.util5.ComposeJsonHelper.createConversationIntent(RuntimeEnvironment.getApplication(), "Where is my order?", true, null, null)
        val activity = Robolectric.buildActivity(IntercomRootActivity::class.java, intent).setup().get()

        val viewModel = activity.viewModelStore.a.values.single() as ConversationViewModel
        // idleUntil gives up after 200 rounds without failing. A timeout therefore shows up as a
        // failed assertion further down.
        idleUntil { viewModel.conversationState.value is convui.ConversationContentState }
        // Opening a new conversation must already have hit the server's open path before anything
        // is sent.
        assertEquals(true, "open" in server.receivedPaths())
        // Composed again once loaded, as the host would.
        val compose = {
            elements(androidx.compose.ui.platform.LocalContext.provide(activity) {
                androidx.lifecycle.compose.LocalLifecycleOwner.provide(activity) { k1.g0_2().a(activity.content!!.content) }
            })
        }
        // Each call of compose builds the content again with the activity as context and lifecycle
        // owner, so a later call reflects state changed since.
        val drawn = compose()
        // values[0] of the textField element is the text it holds: the message from the intent
        // must be prefilled.
        assertEquals("Where is my order?", drawn.filterIsInstance<ModifierNodeElement>().first { it.name == "textField" }.values[0])
        // Before the user has written, the privacy notice shows under the composer.
        assertEquals("We keep what you send private", drawn.filterIsInstance<ModifierNodeElement>().last { it.name == "text" }.values[0])
        // The send button is the last click.
        drawn.filterIsInstance<androidx.compose.foundation.ClickableElement>().last().onClick.invoke()
        // The click only schedules the send, so this pumps the main looper until the server holds
        // a body posted to conversations.
        idleUntil { server.lastBody("conversations") != null }
        // The first block of the posted body must carry the prefilled text, which shows that it is
        // what gets sent.
        assertEquals("Where is my order?", server.lastBody("conversations")!!["blocks"].asJsonArray[0].asJsonObject["text"].asString)
        // Once the user has written, it no longer shows.
        assertEquals(false, compose().any { it is ModifierNodeElement && it.name == "text" && it.values[0] == "We keep what you send private" })
    }

    @Test
    fun openedOnANewConversationFromAnArticleShowsTheArticlesTitleWhichOpensIt() = withServer { server ->
        val intent = app.util5.ComposeJsonHelper.createConversationIntent(RuntimeEnvironment.getApplication(), "", true, hy.g_2("a3", "Getting started"), null)
        // There is no idleUntil here. Instead, the loop below pumps the looper and composes again
        // until the article's title is drawn.
        val activity = Robolectric.buildActivity(IntercomRootActivity::class.java, intent).setup().get()

        // Composed again until the conversation has loaded, as the host would: the intro row draws the article's
        // title; tapped, it opens the article.
        val title = (0 until 200).asSequence().map {
            // Each round idles the main looper and sleeps 50 ms, for up to 200 rounds. The
            // sequence is lazy, so rounds stop at the first hit, and firstNotNullOf throws if none
            // is found.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
            androidx.compose.ui.platform.LocalContext.provide(activity) {
                // singleOrNull gives null while no node, or more than one node, draws the title,
                // which keeps the loop going.
                androidx.lifecycle.compose.LocalLifecycleOwner.provide(activity) { k1.g0_2().a(activity.content!!.content) }
            }.nodes().map { ((it as LayoutNode).modifier as androidx.compose.ui.Modifier).foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list } }
                .singleOrNull { list -> list.any { it is ModifierNodeElement && it.name == "text" && it.values[0] == "Getting started" } }
        }.firstNotNullOf { it }
        // The node that draws the title must hold exactly one click handler. Invoking it directly
        // skips touch dispatch.
        title.filterIsInstance<androidx.compose.foundation.ClickableElement>().single().onClick.invoke()
        // Robolectric records started activities instead of launching them, so the next one must
        // carry the article id under ARTICLE_ID.
        assertEquals("a3", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.getStringExtra("ARTICLE_ID"))
    }

    /** The root opened on the conversation the running server holds: the activity and what its content draws, composed again. */
    private fun opened(conversationId: String): Pair<IntercomRootActivity, () -> List<Any?>> {
        val intent = app.util5.ComposeJsonHelper.createConversationIntent(RuntimeEnvironment.getApplication(), "", true, null, conversationId)
        val activity = Robolectric.buildActivity(IntercomRootActivity::class.java, intent).setup().get()
        val viewModel = activity.viewModelStore.a.values.single() as ConversationViewModel
        // Waits for loaded content before returning, so the returned lambda draws the conversation
        // and not its loading view.
        idleUntil { viewModel.conversationState.value is convui.ConversationContentState }
        // The lambda composes again on every call, so callers can see changes made by clicks.
        return activity to {
            elements(androidx.compose.ui.platform.LocalContext.provide(activity) {
                androidx.lifecycle.compose.LocalLifecycleOwner.provide(activity) { k1.g0_2().a(activity.content!!.content) }
            })
        }
    }

    // Runs block with the messenger server stand-in started on its port, and stops it after.
    private fun withServer(block: (messengerserver.MessengerServer) -> Unit) {
        // All callers bind the same default port, so the server is stopped in finally even when
        // block throws.
        val server = messengerserver.MessengerServer(app.messaging3.AppServices.get().appId).start(messengerserver.MessengerServer.DEFAULT_PORT)
        try {
            block(server)
        } finally {
            server.stop()
        }
    }

    /**
     * Checks done before each idle, so a condition that is already true costs no wait. The loop
     * runs at most 200 rounds of idling plus a 50 ms sleep, then returns silently.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            if (done()) break
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun aReactionPickedUnderTheLastPartReachesTheServer() = withServer { server ->
        val id = server.addConversation()
        server.adminReply(id, "How did we do?")
        // askReaction returns the id that the chosen reaction is later read back under, and the
        // three labels are the options in order.
        val partId = server.askReaction(id, "great", "fine", "poor")
        val (_, compose) = opened(id)
        // The reaction row is drawn through the element named androidView. Its first value is a
        // LinearLayout with one TextView per option, in order.
        val row = compose().filterIsInstance<ModifierNodeElement>().single { it.name == "androidView" }.values[0] as android.widget.LinearLayout
        assertEquals(listOf("great", "fine", "poor"), (0 until row.childCount).map { (row.getChildAt(it) as android.widget.TextView).text })
        // Clicking the child at index 1 picks the second option, so the server should record 1.
        row.getChildAt(1).performClick()
        idleUntil { server.partReaction(partId) != null }
        assertEquals(1, server.partReaction(partId))
    }

    @Test
    fun aConversationsPoweredByLineShowsUnderTheComposerAndOpensItsLink() = withServer { server ->
        val id = server.addConversation()
        server.adminReply(id, "How can we help?")
        server.poweredBy(id, "We run on Ixtalia", "https://127.0.0.1/powered")
        val (activity, compose) = opened(id)
        val shown = compose()
        val texts = shown.filterIsInstance<ModifierNodeElement>().filter { it.name == "text" }.map { it.values[0] }
        // The powered-by line must be the last text drawn, under the composer.
        assertEquals("We run on Ixtalia", texts.last())
        // The last click handler drawn is the powered-by line's.
        shown.filterIsInstance<androidx.compose.foundation.ClickableElement>().last().onClick.invoke()
        // Following the line must start an activity whose data is the link given to the server.
        assertEquals("https://127.0.0.1/powered", org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.dataString)
    }
}
