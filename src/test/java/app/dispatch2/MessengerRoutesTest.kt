package app.dispatch2

import android.app.Activity
import android.os.Bundle
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.helpcenter.HelpCenterViewModel
import app.offer.HomeViewModel
import app.ui.ActivityHost
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The messenger's routes as its graph (DispatchLambda kind 7) registers them, composed as navigation shows them. */
@RunWith(RobolectricTestRunner::class)
class MessengerRoutesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()
    private val host = ActivityHost(activity)

    private fun route(prefix: String, navigator: y9.v, helpCenter: h00.z_2?): u1.c_2 {
        val builder = nav.GraphBuilder()
        DispatchLambda(navigator, host, MainScope(), helpCenter, 7).invoke(builder)
        return builder.screens.first { it.route.startsWith(prefix) }.content as u1.c_2
    }

    private fun key(type: Class<*>) = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.name

    private fun element(composer: k1.g0_2, name: String): ModifierNodeElement = composer.nodes().flatMap { node ->
        ((node as LayoutNode).modifier as androidx.compose.ui.Modifier)
            .foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list }
    }.filterIsInstance<ModifierNodeElement>().first { it.name == name }

    /** The texts drawn with a click of their own, in order, and the clicks of the nodes that have one. */
    private fun clickableTexts(composer: k1.g0_2) = composer.nodes().map { ((it as LayoutNode).modifier as androidx.compose.ui.Modifier)
        .foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list } }
        .filter { list -> list.any { it is androidx.compose.foundation.ClickableElement } }
        .mapNotNull { list -> list.filterIsInstance<ModifierNodeElement>().firstOrNull { it.name == "text" }?.values?.get(0) }

    private fun clicks(composer: k1.g0_2) = composer.nodes().flatMap { ((it as LayoutNode).modifier as androidx.compose.ui.Modifier)
        .foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list } }.filterIsInstance<androidx.compose.foundation.ClickableElement>()

    @Test
    fun helpCenterRouteDrawsTheCollectionsTheServerHoldsAndItsBackButtonGoesBack() {
        val server = messengerserver.MessengerServer("APP_ID_PLACEHOLDER").start(messengerserver.MessengerServer.DEFAULT_PORT)
        try {
            server.addCollection("c1", "Billing", "Payments and invoices", 4)
            server.addCollection("c2", "Account", "Signing in", 2)
            server.addCollection("c3", "Privacy", "Your data", 1)
            val nav = y9.v("HOME").apply { navigate("HELP_CENTER") }
            val content = route("HELP_CENTER", nav, h00.t_2(emptyList()))
            val compose = {
                androidx.compose.ui.platform.LocalContext.provide(activity) {
                    k1.g0_2().a { c, _ -> content.invoke(null, y9.h_2(1, "e", ba.c_2(null)), c, 0) }
                }
            }
            compose()
            val viewModel = host.viewModelStore.get(key(HelpCenterViewModel::class.java)) as HelpCenterViewModel
            kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(10_000) { viewModel.k.first { it is sz.r_2 } } }

            val screen = compose()
            assertEquals(listOf("Billing", "Account", "Privacy"), clickableTexts(screen))
            clicks(screen).first().onClick.invoke()
            assertEquals(listOf("HOME"), nav.backStack)
        } finally {
            server.stop()
        }
    }

    @Test
    fun helpCenterOpenedFirstHasItsBackButtonCloseTheMessenger() {
        val content = route("HELP_CENTER", y9.v("HELP_CENTER"), h00.s_2("c1"))
        host.viewModelStore.put(key(HelpCenterViewModel::class.java), HelpCenterViewModel(kotlinx.coroutines.Dispatchers.Unconfined))
        val screen = androidx.compose.ui.platform.LocalContext.provide(activity) {
            k1.g0_2().a { c, _ -> content.invoke(null, y9.h_2(1, "e", ba.c_2(null)), c, 0) }
        }

        clicks(screen).first().onClick.invoke()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun homeRouteMakesItsViewModelOnTheMessengerStateAndShowsItLoading() {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry(Lifecycle.State.RESUMED)
        }
        val content = route("HOME", y9.v("HOME"), null)
        LocalLifecycleOwner.provide(owner) {
            androidx.compose.ui.platform.LocalContext.provide(activity) {
                k1.g0_2().a { c, _ -> content.invoke(null, y9.h_2("HOME"), c, 0) }
            }
        }

        val viewModel = host.viewModelStore.get(key(HomeViewModel::class.java)) as HomeViewModel
        assertSame(app.messaging3.AppServices.get().appStateStore, viewModel.stateMapper.repository)
        assertEquals(true, viewModel.k.value is homestate.HomeState)
    }

    /** Taps the row showing text in what composer drew. */
    private fun tap(composer: k1.g0_2, text: String) {
        val elements = composer.nodes().map { ((it as LayoutNode).modifier as androidx.compose.ui.Modifier)
            .foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list } }
            .first { list -> list.any { it is ModifierNodeElement && it.name == "text" && it.values[0] == text } }
        elements.filterIsInstance<androidx.compose.foundation.ClickableElement>().first().onClick.invoke()
    }

    /** The HOME route loaded from the messenger server: its view model and a composer of its content. */
    private fun home(nav: y9.v, cards: (homestate.HomeContentState) -> homestate.HomeContentState): () -> k1.g0_2 {
        val server = messengerserver.MessengerServer("APP_ID_PLACEHOLDER").start(messengerserver.MessengerServer.DEFAULT_PORT)
        val content = route("HOME", nav, null)
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = LifecycleRegistry(Lifecycle.State.RESUMED)
        }
        val compose = {
            LocalLifecycleOwner.provide(owner) {
                androidx.compose.ui.platform.LocalContext.provide(activity) {
                    k1.g0_2().a { c, _ -> content.invoke(null, y9.h_2("HOME"), c, 0) }
                }
            }
        }
        try {
            compose()
            val viewModel = host.viewModelStore.get(key(HomeViewModel::class.java)) as HomeViewModel
            val loaded = kotlinx.coroutines.runBlocking { kotlinx.coroutines.withTimeout(10_000) { viewModel.k.first { it is homestate.HomeContentState } } }
            viewModel.k.value = cards(loaded as homestate.HomeContentState)
        } finally {
            server.stop()
        }
        return compose
    }

    @Test
    fun homeRoutesNewConversationCardOpensANewConversation() {
        val nav = y9.v("HOME")
        tap(home(nav) { it }(), "Send us a message")
        assertEquals(listOf("HOME", "CONVERSATION"), nav.backStack)
    }

    @Test
    fun homeRoutesRecentConversationAndTicketOpenWhatTheyShow() {
        val nav = y9.v("HOME")
        val compose = home(nav) {
            it.copy(cards = listOf(io.intercom.android.sdk.m5.home.data.HomeCards.HomeRecentConversationData("1",
                conversations = listOf(io.intercom.android.sdk.models.Conversation(id = "7", title = "Billing"))),
                io.intercom.android.sdk.m5.home.data.HomeCards.HomeRecentTicketsData("2",
                    tickets = listOf(io.intercom.android.sdk.models.Ticket("t1", "Refund")))))
        }
        tap(compose(), "Billing")
        tap(compose(), "Refund")
        assertEquals(listOf("HOME", "CONVERSATION?conversationId=7", "TICKET_DETAIL/t1"), nav.backStack)
    }

    @Test
    fun homeRoutesTicketLinkStartsATicketOfItsType() {
        val nav = y9.v("HOME")
        val compose = home(nav) {
            it.copy(cards = listOf(io.intercom.android.sdk.m5.home.data.HomeCards.HomeTicketLinksData("3",
                links = listOf(io.intercom.android.sdk.m5.home.data.TicketLink("42", ticketTypeName = "Bug report")))))
        }
        // The link's row is clickable; its type name is drawn in a child node after it.
        val lists = compose().nodes().map { ((it as LayoutNode).modifier as androidx.compose.ui.Modifier)
            .foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list } }
        val text = lists.indexOfFirst { list -> list.any { it is ModifierNodeElement && it.name == "text" && it.values[0] == "Bug report" } }
        lists.subList(0, text + 1).last { list -> list.any { it is androidx.compose.foundation.ClickableElement } }
            .filterIsInstance<androidx.compose.foundation.ClickableElement>().first().onClick.invoke()
        assertEquals(listOf("HOME", "CREATE_TICKET/42"), nav.backStack)
    }

    @Test
    fun helpCenterModelLoadsTheCollectionsFromTheMessengerServer() {
        val server = messengerserver.MessengerServer(app.messaging3.AppServices.get().appId).start(0)
        try {
            server.addCollection("1", "Billing", "Paying", 4)
            server.addCollection("2", "Lessons", "Learning", 9)
            val api = retrofit2.Retrofit.Builder().baseUrl("http://127.0.0.1:${server.port()}/messenger/")
                .addCallAdapterFactory(app.intercom.ResultCallAdapterFactory())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(app.messaging3.ServiceComponents.gson()))
                .build().create(app.intercom.MessengerApi::class.java)
            val viewModel = app.factories.ViewModelFactory(api, 2).a(HelpCenterViewModel::class.java) as HelpCenterViewModel

            viewModel.collections = emptySet<Any>()
            val shown = kotlinx.coroutines.runBlocking {
                kotlinx.coroutines.withTimeout(10_000) { viewModel.k.first { it is sz.r_2 || it is sz.s_2 } }
            }
            assertEquals(listOf(sz.k_2("1", "Billing", "", 8, "Paying", 4), sz.k_2("2", "Lessons", "", 8, "Learning", 9)),
                (shown as sz.r_2).a.map { (it as sz.m_2).a })
            assertEquals(listOf("help_center/collections"), server.receivedPaths())
        } finally {
            server.stop()
        }
    }

    @Test
    fun conversationRouteShowsTheConversationItNamesAndItsBottomBarSendsAReply() {
        val server = messengerserver.MessengerServer("APP_ID_PLACEHOLDER").start(messengerserver.MessengerServer.DEFAULT_PORT)
        try {
            val post = java.net.URL("http://127.0.0.1:${server.port()}/messenger/conversations").openConnection() as java.net.HttpURLConnection
            post.doOutput = true
            post.outputStream.write("{\"app_id\":\"APP_ID_PLACEHOLDER\"}".toByteArray())
            assertEquals(200, post.responseCode)
            server.adminReply("1", "How can we help?")
            val nav = y9.v("CONVERSATION")
            val content = route("CONVERSATION", nav, null)
            val entry = y9.h_2(1, "c1", ba.c_2(Bundle().apply { putString("conversationId", "1") }))
            val owner = object : LifecycleOwner {
                override val lifecycle: Lifecycle = LifecycleRegistry(Lifecycle.State.RESUMED)
            }
            val compose = {
                LocalLifecycleOwner.provide(owner) {
                    androidx.compose.ui.platform.LocalContext.provide(activity) {
                        k1.g0_2().a { c, _ -> content.invoke(null, entry, c, 0) }
                    }
                }
            }
            compose()
            val viewModel = host.viewModelStore.get(key(app.conversation2.ConversationViewModel::class.java) + ":c1")
                as app.conversation2.ConversationViewModel
            // Resumed, the view model has its connectivity receiver registered and its sheet shown.
            assertEquals(true, viewModel.config.registered && viewModel.sheetVisible.value)
            // The screen follows the view model's state while it shows.
            val shown = kotlinx.coroutines.runBlocking {
                kotlinx.coroutines.withTimeout(10_000) { viewModel.conversationState.first { it is convui.ConversationContentState } }
            }
            val composer = compose()
            assertSame(shown, element(composer, "conversationContent").values[0])

            val replies = { count: Int ->
                kotlinx.coroutines.runBlocking {
                    kotlinx.coroutines.withTimeout(10_000) {
                        while (server.receivedPaths().count { it == "conversations/1/reply" } < count) kotlinx.coroutines.delay(20)
                    }
                }
            }
            (element(composer, "conversationBottomBar").values[1] as (Any?, Any?) -> Unit).invoke("Still there?", null)
            replies(1)
            // A part tapped in the content goes to the view model's event handler, which sends it again.
            val part = viewModel.stateFlow.value.conversation!!.parts().last()
            (element(composer, "conversationContent").values[3] as (Any?) -> Any?).invoke(part)
            replies(2)
            (element(composer, "conversationTopBar").values[1] as () -> Unit).invoke()
            assertEquals(true, activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
