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
        host.viewModelStore.put(key(HelpCenterViewModel::class.java), HelpCenterViewModel(kotlinx.coroutines.Dispatchers.Unconfined, { _, _, _ -> apiresults.HttpErrorResult(404, null) }))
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

    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(Lifecycle.State.RESUMED)
    }

    /** Runs block with the messenger server running at the port the app's setting names. */
    private fun withServer(block: (messengerserver.MessengerServer) -> Unit) {
        val server = messengerserver.MessengerServer("APP_ID_PLACEHOLDER").start(messengerserver.MessengerServer.DEFAULT_PORT)
        try {
            block(server)
        } finally {
            server.stop()
        }
    }

    private fun post(server: messengerserver.MessengerServer, path: String, json: String) {
        val post = java.net.URL("http://127.0.0.1:${server.port()}/messenger/$path").openConnection() as java.net.HttpURLConnection
        post.doOutput = true
        post.outputStream.write(json.toByteArray())
        assertEquals(200, post.responseCode)
    }

    private fun <T> waitFor(value: () -> T?): T = kotlinx.coroutines.runBlocking {
        kotlinx.coroutines.withTimeout(10_000) {
            var found = value()
            while (found == null) {
                kotlinx.coroutines.delay(20)
                found = value()
            }
            found
        }
    }

    /** Each node's modifier elements, in node order. */
    private fun modifiers(composer: k1.g0_2) = composer.nodes().map { ((it as LayoutNode).modifier as androidx.compose.ui.Modifier)
        .foldIn(ArrayList<Any?>()) { list, e -> list.add(e); list } }

    private fun texts(composer: k1.g0_2) = modifiers(composer).flatMap { list ->
        list.filterIsInstance<ModifierNodeElement>().filter { it.name == "text" }.map { it.values[0] } }

    /** The words naming the icons drawn (their content descriptions), in order. */
    private fun icons(composer: k1.g0_2) = modifiers(composer).flatMap { list ->
        list.filterIsInstance<ModifierNodeElement>().filter { it.name == "icon" }.map { it.values[1] } }

    /**
     * Taps what shows text (or an icon named by it): the clickable node showing it, or the last clickable node before it
     * (the row or button it is in).
     */
    private fun tap(composer: k1.g0_2, text: String) {
        val lists = modifiers(composer)
        val shown = lists.indexOfFirst { list ->
            list.any { it is ModifierNodeElement && (it.name == "text" && it.values[0] == text || it.name == "icon" && it.values[1] == text) } }
        lists.subList(0, shown + 1).last { list -> list.any { it is androidx.compose.foundation.ClickableElement } }
            .filterIsInstance<androidx.compose.foundation.ClickableElement>().first().onClick.invoke()
    }

    /** The HOME route loaded from the running messenger server, its cards changed by cards: a composer of its content. */
    private fun home(nav: y9.v, cards: (homestate.HomeContentState) -> homestate.HomeContentState = { it }): () -> k1.g0_2 {
        val content = route("HOME", nav, null)
        val compose = {
            LocalLifecycleOwner.provide(owner) {
                androidx.compose.ui.platform.LocalContext.provide(activity) {
                    k1.g0_2().a { c, _ -> content.invoke(null, y9.h_2("HOME"), c, 0) }
                }
            }
        }
        compose()
        val viewModel = host.viewModelStore.get(key(HomeViewModel::class.java)) as HomeViewModel
        val loaded = waitFor { viewModel.k.value as? homestate.HomeContentState }
        viewModel.k.value = cards(loaded)
        return compose
    }

    /** A composer of the screen on top of navigator's back stack, as the messenger's root nav host composes it in on's activity. */
    private fun screen(navigator: y9.v, on: ActivityHost = host): () -> k1.g0_2 {
        val graph = nav.GraphBuilder()
        DispatchLambda(navigator, on, MainScope(), null, 7).invoke(graph)
        return {
            LocalLifecycleOwner.provide(owner) {
                androidx.compose.ui.platform.LocalContext.provide(on.activity!!) {
                    k1.g0_2().a { c, _ -> nav.NavHost.compose(navigator, graph, c as k1.g0_2) }
                }
            }
        }
    }

    @Test
    fun homeRoutesNewConversationCardOpensANewConversation() = withServer {
        val nav = y9.v("HOME")
        tap(home(nav)(), "Send us a message")
        assertEquals(listOf("HOME", "CONVERSATION"), nav.backStack)
    }

    @Test
    fun homeRoutesRecentConversationOpensIt() = withServer {
        val nav = y9.v("HOME")
        val compose = home(nav) {
            it.copy(cards = listOf(io.intercom.android.sdk.m5.home.data.HomeCards.HomeRecentConversationData("1",
                conversations = listOf(io.intercom.android.sdk.models.Conversation(id = "7", title = "Billing")))))
        }
        tap(compose(), "Billing")
        assertEquals(listOf("HOME", "CONVERSATION?conversationId=7"), nav.backStack)
    }

    @Test
    fun newConversationStartedWithAFirstMessageHasItWholeInItsComposer() = withServer {
        val nav = y9.v("HOME")
        home(nav)()
        app.intercom.ui.NavigationCallback(nav, 2).invoke("Q&A about plans")
        val compose = screen(nav)
        val shown = waitFor { compose().takeIf { modifiers(it).flatten().any { e -> e is ModifierNodeElement && e.name == "textField" } } }
        assertEquals("Q&A about plans", element(shown, "textField").values[0])
    }

    @Test
    fun messagesRouteListsTheUsersConversationsAndOpensOne() = withServer { server ->
        post(server, "conversations", """{"app_id":"APP_ID_PLACEHOLDER","blocks":[{"type":"paragraph","text":"Where is my order?"}]}""")
        post(server, "conversations", """{"app_id":"APP_ID_PLACEHOLDER","blocks":[{"type":"paragraph","text":"Can I pay later?"}]}""")
        val navigator = y9.v("HOME")
        tap(home(navigator)(), "Messages")
        val screen = screen(navigator)
        val shown = waitFor { screen().takeIf { "Can I pay later?" in texts(it) } }
        assertEquals(true, "Where is my order?" in texts(shown))

        tap(shown, "Where is my order?")
        waitFor { navigator.backStack.takeIf { it.size == 3 } }
        assertEquals(listOf("HOME", "MESSAGES", "CONVERSATION?conversationId=1"), navigator.backStack)
    }

    @Test
    fun ticketsRouteListsTheUsersTicketsAndOpensOne() = withServer { server ->
        server.addTicketType(7, "Bug report", com.google.gson.JsonArray())
        server.addTicketType(8, "Refund", com.google.gson.JsonArray())
        post(server, "tickets", """{"app_id":"APP_ID_PLACEHOLDER","ticket_type_id":7}""")
        post(server, "tickets", """{"app_id":"APP_ID_PLACEHOLDER","ticket_type_id":8}""")
        val navigator = y9.v("HOME")
        tap(home(navigator)(), "Tickets")
        val screen = screen(navigator)
        val shown = waitFor { screen().takeIf { "Refund" in texts(it) } }
        // Each row: the ticket's title (the row's click) and its status, newest first.
        assertEquals(listOf("Refund", "Submitted", "Bug report", "Submitted"), texts(shown).dropWhile { it != "Refund" })
        assertEquals(listOf("Refund", "Bug report"), clickableTexts(shown))
        // Both are unread: each row has its mark.
        val rows = modifiers(shown).dropWhile { list -> list.none { it is ModifierNodeElement && it.name == "text" && it.values[0] == "Refund" } }
        assertEquals(2, rows.count { list -> list.any { it is ModifierNodeElement && it.name == "background" } })

        tap(shown, "Bug report")
        assertEquals(listOf("HOME", "TICKETS", "TICKET_DETAIL/1"), navigator.backStack)
    }

    @Test
    fun ticketDetailRouteShowsTheTicketAndAnUnknownOneShowsTheError() = withServer { server ->
        server.addTicketType(7, "Bug report", com.google.gson.JsonArray())
        post(server, "tickets", """{"app_id":"APP_ID_PLACEHOLDER","ticket_type_id":7}""")
        val navigator = y9.v("HOME")
        // The recent-tickets card comes before the ticket links, which name the same type.
        tap(home(navigator)(), "Bug report")
        assertEquals(listOf("HOME", "TICKET_DETAIL/1"), navigator.backStack)
        val screen = screen(navigator)
        val shown = waitFor { texts(screen()).takeIf { "Submitted" in it } }
        assertEquals(true, shown.any { (it as String).startsWith("Bug report") })

        // The server refuses an unknown ticket: its error shows, with no retry.
        navigator.navigate("TICKET_DETAIL/9")
        val error = waitFor { texts(screen()).takeIf { "The ticket could not be loaded." in it } }
        assertEquals(false, "Retry" in error)
    }

    @Test
    fun createTicketRouteShowsTheTypesQuestionsRefusesAnEmptyRequiredOneAndCreatesTheTicket() = withServer { server ->
        server.addTicketType(7, "Bug report", com.google.gson.JsonParser.parseString(
            """[{"id":"what","name":"What went wrong?","type":"string","required":true}]""").asJsonArray)
        val navigator = y9.v("HOME")
        tap(home(navigator)(), "Bug report")
        assertEquals(listOf("HOME", "CREATE_TICKET/7"), navigator.backStack)
        val screen = screen(navigator)
        val form = waitFor { screen().takeIf { "What went wrong?" in texts(it) } }
        val viewModel = host.viewModelStore.get(key(app.createticket.CreateTicketViewModel::class.java) + ":1:CREATE_TICKET/7")
            as app.createticket.CreateTicketViewModel

        // Sent with the required answer empty, the form stays, its question refused; no ticket is created.
        tap(form, "Create a ticket")
        val question = (viewModel.state.value as app.createticket.CreateTicketContent).questions.single()
        val refused = waitFor { question.validationResult() as? app.survey.InvalidAnswer }
        assertEquals(ai.ixtalia.android.R.string.intercom_surveys_required_response, refused.messageRes)
        assertEquals(null, server.ticket("1"))

        // Answered, the ticket is created on the server and the screen goes back.
        (element(screen(), "textField").values[1] as (Any?) -> Any?).invoke("The app froze")
        tap(screen(), "Create a ticket")
        waitFor { navigator.backStack.takeIf { it == listOf("HOME") } }
        assertEquals("The app froze", server.ticket("1")!!["attributes"].asJsonObject["what"].asString)
    }

    @Test
    fun createTicketRoutesFilesQuestionTakesAFileFromThePickerUploadsItAndTheTicketHoldsIt() = withServer { server ->
        server.addTicketType(7, "Bug report", com.google.gson.JsonParser.parseString(
            """[{"id":"log","name":"Your log","type":"files","required":true}]""").asJsonArray)
        val picking = ActivityHost(Robolectric.buildActivity(p.m_2::class.java).create().get())
        val navigator = y9.v("HOME").apply { navigate("CREATE_TICKET/7") }
        val screen = screen(navigator, picking)
        tap(waitFor { screen().takeIf { "Add files" in texts(it) } }, "Add files")

        // The system's file picker is started for the activity's result; its result stands in for the user's pick.
        val started = org.robolectric.Shadows.shadowOf(picking.activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        val file = java.io.File(picking.activity!!.cacheDir, "crash.log").apply { writeText("stack trace") }
        org.robolectric.Shadows.shadowOf(picking.activity).receiveResult(started.intent, Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
        val viewModel = picking.viewModelStore.get(key(app.createticket.CreateTicketViewModel::class.java) + ":1:CREATE_TICKET/7")
            as app.createticket.CreateTicketViewModel
        val answer = (viewModel.state.value as app.createticket.CreateTicketContent).questions.single().answer
        waitFor { (answer.value as? app.attachments.AttachmentList)?.items?.single()?.status() as? app.attachments.UploadedItem }
        assertEquals(true, "crash.log" in texts(screen()))

        tap(screen(), "Create a ticket")
        val sent = waitFor { server.ticket("1") }["attributes"].asJsonObject["log"].asJsonArray.single().asJsonObject
        assertEquals("crash.log", sent["name"].asString)
        assertEquals("stack trace", java.net.URL(sent["url"].asString).readText())
    }

    @Test
    fun createTicketRouteAsksTheTypesEmailQuestion() = withServer { server ->
        server.addTicketType(7, "Bug report", com.google.gson.JsonParser.parseString(
            """[{"id":"reply_to","name":"Where can we reach you?","type":"email","required":true}]""").asJsonArray)
        val navigator = y9.v("HOME").apply { navigate("CREATE_TICKET/7") }
        val screen = screen(navigator)
        val form = waitFor { screen().takeIf { "Create a ticket" in texts(it) } }
        assertEquals(true, "Where can we reach you?" in texts(form))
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

    /** The HELP_CENTER route opened on the collections named (all when none): a composer of it. */
    private fun helpCenter(named: List<String>): () -> k1.g0_2 {
        val content = route("HELP_CENTER", y9.v("HOME").apply { navigate("HELP_CENTER") }, h00.t_2(named))
        return {
            androidx.compose.ui.platform.LocalContext.provide(activity) {
                k1.g0_2().a { c, _ -> content.invoke(null, y9.h_2(1, "e", ba.c_2(null)), c, 0) }
            }
        }
    }

    /** The help centre's collections graph as its route hosts it (ItemDetails), on sheet: a composer of its top screen. */
    private fun collections(viewModel: HelpCenterViewModel, sheet: sheet.SheetController): () -> k1.g0_2 = {
        androidx.compose.ui.platform.LocalContext.provide(activity) {
            k1.g0_2().a { _, _ -> app.util5.ItemDetails(viewModel, sheet, "COLLECTIONS", emptyList<Any>(), androidx.compose.ui.Modifier) }
        }
    }

    @Test
    fun helpCenterCollectionShowsItsArticlesFromTheServerAndOpensOneAndAnUnknownOneIsGone() = withServer { server ->
        server.addCollection("c7", "Lessons", "Learning", 2)
        server.addCollection("c8", "Payments", "Paying", 1)
        server.addCollection("c9", "Account", "Signing in", 0)
        server.addArticle("a1", "First steps", "Start here", "c7")
        server.addArticle("a2", "Your first lesson", "", "c7")
        server.addArticle("a3", "Refunds", "Money back", "c8")
        helpCenter(listOf("c7", "c8"))()
        val viewModel = host.viewModelStore.get(key(HelpCenterViewModel::class.java)) as HelpCenterViewModel
        waitFor { viewModel.k.value as? sz.r_2 }
        val sheet = sheet.SheetController(activity)
        val screen = collections(viewModel, sheet)
        // The two collections named, then the row that browses all of them.
        assertEquals(listOf("Lessons", "Payments", "Browse all help topics"), texts(screen()))
        tap(screen(), "Browse all help topics")
        assertEquals(true, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity.getBooleanExtra("IS_SEARCH_BROWSE", false))

        tap(screen(), "Lessons")
        assertEquals(listOf("COLLECTIONS", "COLLECTION_DETAILS/c7"), sheet.backStack)
        screen()
        waitFor { viewModel.state.flow.value as? collectionstate.CollectionListContent }
        assertEquals(listOf("Lessons", "First steps", "Your first lesson"), texts(screen()))
        tap(screen(), "Your first lesson")
        val article = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity::class.java.name, article.component!!.className)
        assertEquals("a2", article.getStringExtra("ARTICLE_ID"))

        sheet.navigate("COLLECTION_DETAILS/c5")
        screen()
        waitFor { viewModel.state.flow.value as? collectionstate.CollectionListError }
        assertEquals(listOf("This collection no longer exists"), texts(screen()))
    }

    @Test
    fun helpCenterWithOneCollectionOpensItAtOnce() = withServer { server ->
        server.addCollection("c7", "Lessons", "Learning", 1)
        server.addArticle("a1", "First steps", "Start here", "c7")
        helpCenter(emptyList())()
        val viewModel = host.viewModelStore.get(key(HelpCenterViewModel::class.java)) as HelpCenterViewModel
        waitFor { viewModel.newConversationFlow.value }
        val sheet = sheet.SheetController(activity)
        val screen = collections(viewModel, sheet)
        screen()
        waitFor { sheet.backStack.takeIf { it.size == 2 } }
        assertEquals("COLLECTION_DETAILS/c7", sheet.backStack.last())
        screen()
        waitFor { viewModel.state.flow.value as? collectionstate.CollectionListContent }
        assertEquals(listOf("Lessons", "First steps"), texts(screen()))
    }

    @Test
    fun helpCenterOpenedWithoutTheServerShowsRetryWhichLoadsTheCollectionsOnceItRuns() {
        val screen = helpCenter(emptyList())
        screen()
        val viewModel = host.viewModelStore.get(key(HelpCenterViewModel::class.java)) as HelpCenterViewModel
        waitFor { viewModel.k.value as? sz.s_2 }
        val error = screen()
        assertEquals(true, texts(error).containsAll(listOf("Something went wrong. Please try again.", "Retry")))
        withServer { server ->
            server.addCollection("c7", "Lessons", "Learning", 2)
            server.addCollection("c8", "Payments", "Paying", 1)
            tap(error, "Retry")
            waitFor { viewModel.k.value as? sz.r_2 }
            assertEquals(listOf("Lessons", "Payments"), clickableTexts(screen()))
        }
    }

    @Test
    fun conversationRouteShowsTheAdminsReplySendsWhatIsTypedAndItsBackIconLeavesIt() = withServer { server ->
        post(server, "conversations", """{"app_id":"APP_ID_PLACEHOLDER"}""")
        server.adminReply("1", "How can we help?")
        val nav = y9.v("HOME").apply { navigate("CONVERSATION") }
        val content = route("CONVERSATION", nav, null)
        val entry = y9.h_2(1, "c1", ba.c_2(Bundle().apply { putString("conversationId", "1") }))
        val compose = {
            LocalLifecycleOwner.provide(owner) {
                androidx.compose.ui.platform.LocalContext.provide(activity) {
                    k1.g0_2().a { c, _ -> content.invoke(null, entry, c, 0) }
                }
            }
        }
        val shown = waitFor { compose().takeIf { "How can we help?" in texts(it) } }
        val viewModel = host.viewModelStore.get(key(app.conversation2.ConversationViewModel::class.java) + ":c1")
            as app.conversation2.ConversationViewModel
        // Resumed, the view model has its connectivity receiver registered and its sheet shown.
        assertEquals(true, viewModel.config.registered && viewModel.sheetVisible.value)

        // With its field blank, the composer's send button (the bottom bar's, the last click) is off.
        assertEquals(false, clicks(shown).last().enabled)
        // Typed into the composer's field, the reply goes out with its send button.
        (element(shown, "textField").values[1] as (Any?) -> Any?).invoke("Still there?")
        clicks(shown).last().onClick.invoke()
        val sent = waitFor { server.lastBody("conversations/1/reply") }
        assertEquals("Still there?", sent["blocks"].asJsonArray[0].asJsonObject["text"].asString)
        // Delivered, the reply is in the conversation fetched after it, after the admin's message.
        waitFor { viewModel.stateFlow.value.takeIf { it.pendingMessages.isEmpty() && it.conversation?.parts()?.size == 2 } }
        val replied = waitFor { compose().takeIf { "Still there?" in texts(it) } }
        // Neither the admin's message nor the delivered one can be tapped to be sent again.
        assertEquals(emptyList<Any?>(), clickableTexts(replied).filter { it == "How can we help?" || it == "Still there?" })
        // Sent while the server is stopped, a message is marked failed; tapped once it runs again, it is sent once.
        server.stop()
        (element(replied, "textField").values[1] as (Any?) -> Any?).invoke("Are you there?")
        clicks(replied).last().onClick.invoke()
        val failed = waitFor { compose().takeIf { "Failed to send" in texts(it) } }
        assertEquals(listOf("Are you there?", "Failed to send"), texts(failed).dropWhile { it != "Are you there?" }.take(2))
        server.start(messengerserver.MessengerServer.DEFAULT_PORT)
        tap(failed, "Are you there?")
        // Sent again, it is delivered: the conversation fetched after holds it, and it is pending no more.
        waitFor { viewModel.stateFlow.value.pendingMessages.takeIf { it.isEmpty() } }
        assertEquals(2, server.receivedPaths().count { it == "conversations/1/reply" })
        assertEquals("Are you there?", server.lastBody("conversations/1/reply")!!["blocks"].asJsonArray[0].asJsonObject["text"].asString)
        assertEquals(false, "Failed to send" in texts(compose()))
        // The top bar's back icon (the first click) leaves the route.
        clicks(replied).first().onClick.invoke()
        assertEquals(listOf("HOME"), nav.backStack)
    }

    /**
     * From the home (which fetched the messenger's open answer, naming the new-conversation button), the user starts a
     * conversation on its card: the id the server's answer gives it, once that answer's config (new conversations
     * taken, the workspace's spaces) is the app's.
     */
    private fun startedFromHome(nav: y9.v): String {
        tap(home(nav)(), "Send us a message")
        val compose = screen(nav)
        val shown = waitFor { compose().takeIf { modifiers(it).flatten().any { e -> e is ModifierNodeElement && e.name == "textField" } } }
        (element(shown, "textField").values[1] as (Any?) -> Any?).invoke("Hello")
        clicks(shown).last().onClick.invoke()
        val viewModel = host.viewModelStore.get(key(app.conversation2.ConversationViewModel::class.java) + ":1:CONVERSATION")
            as app.conversation2.ConversationViewModel
        return waitFor { viewModel.stateFlow.value.conversationId }
    }

    @Test
    fun endedConversationShowsThatItEndedAndItsButtonOpensANewConversationOrTheOneItWasMergedInto() = withServer { server ->
        val nav = y9.v("HOME")
        val id = startedFromHome(nav)
        server.adminReply(id, "All sorted.")
        server.endConversation(id)
        nav.navigate("CONVERSATION?conversationId=$id")
        val compose = screen(nav)
        val shown = waitFor { compose().takeIf { "This conversation has ended" in texts(it) } }
        assertEquals(listOf("All sorted.", "This conversation has ended", "Send us a message"), texts(shown).takeLast(3))
        assertEquals(false, modifiers(shown).flatten().any { it is ModifierNodeElement && it.name == "textField" })
        tap(shown, "Send us a message")
        assertEquals(listOf("HOME", "CONVERSATION", "CONVERSATION?conversationId=$id", "CONVERSATION"), nav.backStack)

        // One merged into another says so in its own words, and its button opens the conversation it went into.
        val merged = server.addConversation()
        server.mergeConversation(merged, id, "Moved to your other conversation", "Go there")
        nav.navigate("CONVERSATION?conversationId=$merged")
        val movedAway = waitFor { compose().takeIf { "Moved to your other conversation" in texts(it) } }
        tap(movedAway, "Go there")
        assertEquals("CONVERSATION?conversationId=$id", nav.backStack.last())
    }

    /** Conversation id as its route shows it in an activity that takes results (the system's picker's), and that activity. */
    private fun pickingScreen(id: String): Pair<ActivityHost, () -> k1.g0_2> {
        val picking = ActivityHost(Robolectric.buildActivity(p.m_2::class.java).create().get())
        return picking to screen(y9.v("HOME").apply { navigate("CONVERSATION?conversationId=$id") }, picking)
    }

    /**
     * Picks a file named name (its text "name lines"): the composer's media action opens the sheet, whose "Add files"
     * starts the system's picker for the activity's result; its result stands in for the user's pick.
     */
    private fun pick(picking: ActivityHost, screen: () -> k1.g0_2, name: String) {
        tap(waitFor { screen().takeIf { "Send us the logs" in texts(it) } }, "Media")
        tap(screen(), "Add files")
        val started = org.robolectric.Shadows.shadowOf(picking.activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, started.intent.action)
        val file = java.io.File(picking.activity!!.cacheDir, name).apply { writeText("$name lines") }
        org.robolectric.Shadows.shadowOf(picking.activity).receiveResult(started.intent, Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(file)))
    }

    @Test
    fun conversationTheAppOpensListsItsTopBarsMenuAndEachItemOpensItsScreen() = withServer {
        val nav = y9.v("HOME")
        val id = startedFromHome(nav)
        nav.navigate("CONVERSATION?conversationId=$id&isLaunchedProgrammatically=true")
        val compose = screen(nav)
        val shown = waitFor { compose().takeIf { "Tickets" in texts(it) } }
        assertEquals(listOf("Messages", "New conversation", "Help", "Tickets"), clickableTexts(shown).take(4))
        for ((item, route) in listOf("Messages" to "MESSAGES", "New conversation" to "CONVERSATION", "Help" to "HELP_CENTER", "Tickets" to "TICKETS")) {
            tap(shown, item)
            assertEquals(route, nav.backStack.last())
            nav.d()
        }
        // Each tap is counted as the menu's (ConversationEventHandler 5).
        assertEquals(listOf("conversations", "new_conversation", "help", "tickets"), app.messaging3.AppServices.get().metricTracker()
            .events.filter { it.place == "more_menu" }.takeLast(4).map { it.objectName })
    }

    @Test
    fun conversationsMediaSheetAttachesPickedFilesToTheComposerWhereOneIsRemovedAndTheOtherSentWithTheReply() = withServer { server ->
        val id = server.addConversation()
        server.adminReply(id, "Send us the logs")
        val (picking, screen) = pickingScreen(id)
        // Two files, picked in turn.
        for (name in listOf("crash.log", "app.log")) {
            pick(picking, screen, name)
            waitFor { screen().takeIf { name in texts(it) } }
        }
        // Both are held in the composer, each with its delete, and uploaded; nothing is sent yet.
        val viewModel = picking.viewModelStore.a.values.filterIsInstance<app.conversation2.ConversationViewModel>().single()
        waitFor { viewModel.stateFlow.value.mediaUploadItems.takeIf { items -> items.size == 2 && items.all { it.block != null } } }
        val held = screen()
        assertEquals(listOf("crash.log", "Delete attachment", "app.log", "Delete attachment"), texts(held).dropWhile { it != "crash.log" }.take(4))
        assertEquals(null, server.lastBody("conversations/$id/reply"))
        // The first removed, the reply typed and sent holds the other file.
        tap(held, "Delete attachment")
        val left = waitFor { screen().takeIf { "crash.log" !in texts(it) } }
        (element(left, "textField").values[1] as (Any?) -> Any?).invoke("Here it is")
        clicks(left).last().onClick.invoke()
        val blocks = waitFor { server.lastBody("conversations/$id/reply") }["blocks"].asJsonArray
        assertEquals("Here it is", blocks[0].asJsonObject["text"].asString)
        val sent = blocks.drop(1).single().asJsonObject["attachments"].asJsonArray.single().asJsonObject
        assertEquals("app.log", sent["name"].asString)
        assertEquals("app.log lines", java.net.URL(sent["url"].asString).readText())
        // Sent, the composer holds no file; the conversation shows it under the reply's text, its name and size, and
        // tapped, it opens the file's url.
        val replied = waitFor { screen().takeIf { "Here it is" in texts(it) } }
        assertEquals(listOf("Here it is", "app.log", "13 B"), texts(replied).dropWhile { it != "Here it is" }.take(3))
        assertEquals(false, "Delete attachment" in texts(replied))
        tap(replied, "app.log")
        assertEquals(sent["url"].asString, org.robolectric.Shadows.shadowOf(picking.activity).nextStartedActivity.dataString)
        // Opened again, the conversation is loaded from the server as it keeps the reply, and the file shows as before.
        val (again, reopened) = pickingScreen(id)
        val loaded = waitFor { reopened().takeIf { "Here it is" in texts(it) } }
        assertEquals(listOf("Here it is", "app.log", "13 B"), texts(loaded).dropWhile { it != "Here it is" }.take(3))
        tap(loaded, "app.log")
        assertEquals(sent["url"].asString, org.robolectric.Shadows.shadowOf(again.activity).nextStartedActivity.dataString)
    }

    @Test
    fun conversationsGifSearchListsTheServersGifsForATermAndSendsThePickedOne() = withServer { server ->
        server.addGif("cat waving", "http://127.0.0.1:${server.port()}/files/cat.gif")
        server.addGif("dog running", "http://127.0.0.1:${server.port()}/files/dog.gif")
        val id = server.addConversation()
        server.adminReply(id, "Hi")
        val screen = screen(y9.v("HOME").apply { navigate("CONVERSATION?conversationId=$id") })
        val shown = waitFor { screen().takeIf { "Hi" in texts(it) } }
        // The composer's GIF action opens the sheet; its search field (the first) takes a term, and only the gif found
        // for it shows.
        tap(shown, "GIF")
        (element(screen(), "textField").values[1] as (Any?) -> Any?).invoke("cat")
        tap(waitFor { screen().takeIf { "cat waving" in texts(it) } }.also { assertEquals(false, "dog running" in texts(it)) }, "cat waving")
        val sent = waitFor { server.lastBody("conversations/$id/reply") }["blocks"].asJsonArray.single().asJsonObject
        assertEquals("http://127.0.0.1:${server.port()}/files/cat.gif", sent["url"].asString)
        // Sent, the conversation shows the gif: an image whose painter holds its url.
        val image = { c: k1.g0_2 -> modifiers(c).flatten().filterIsInstance<ModifierNodeElement>().firstOrNull { it.name == "image" } }
        val painter = waitFor { image(screen()) }.values[0] as coil.compose.AsyncImagePainter
        assertEquals(sent["url"].asString, painter.model)
    }

    @Test
    fun conversationsVoiceActionRecordsAndStopPutsTheServersTranscriptInTheFieldOrItsRefusalInTheVoiceRow() = withServer { server ->
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val id = server.addConversation()
        server.adminReply(id, "Hi")
        val screen = screen(y9.v("HOME").apply { navigate("CONVERSATION?conversationId=$id") })
        val field = { c: k1.g0_2 -> modifiers(c).flatten().filterIsInstance<ModifierNodeElement>().firstOrNull { it.name == "textField" } }
        // The composer's voice action records: its row replaces the field, and its stop (the last click) sends the
        // recording to be transcribed.
        fun recordAndStop() {
            tap(waitFor { screen().takeIf { "Hi" in texts(it) && field(it) != null } }, "Voice")
            clicks(waitFor { screen().takeIf { field(it) == null } }).last().onClick.invoke()
        }
        // With no transcript seeded the server refuses it, and the voice row says so; its cancel (after the back icon)
        // brings the field back.
        recordAndStop()
        val refused = waitFor { screen().takeIf { "Something went wrong. Please try again." in texts(it) } }
        clicks(refused)[1].onClick.invoke()
        server.addTranscript("Where is my order?")
        recordAndStop()
        assertEquals("Where is my order?", waitFor { field(screen())?.values?.get(0)?.takeIf { it != "" } })
        assertEquals(true, server.transcribedAudio() != null)
    }

    @Test
    fun conversationsFileOverTheServersLimitIsRefusedInItsDialogAndAFailedUploadsDialogLetsItGo() = withServer { server ->
        val id = server.addConversation()
        server.adminReply(id, "Send us the logs")
        val (picking, screen) = pickingScreen(id)
        // The composer's actions show their icons named by their words, between the back icon and the send icon.
        val shown = waitFor { screen().takeIf { "Send us the logs" in texts(it) } }
        assertEquals(listOf(null, "Media", "GIF", "Voice", null), icons(shown))
        // Over the server's limit, the file is let go and the dialog names the limit; dismissed, it closes.
        server.uploadSizeLimitMb = 0
        pick(picking, screen, "big.mp4")
        val tooBig = waitFor { screen().takeIf { "File is too big. The limit is 0 MB." in texts(it) } }
        assertEquals(listOf("Failed to send", "File is too big. The limit is 0 MB.", "Dismiss", "Send us the logs"), texts(tooBig).take(4))
        tap(tooBig, "Dismiss")
        assertEquals(listOf("Send us the logs", "Reply to conversation…"), texts(screen()))
        // Picked while the server is stopped, the file is held as failed; its "Failed to send" has the screen's start
        // effect keep the upload's error. The screen keeps that in a state a composition made afresh starts without, so
        // its dialog is composed here with what the screen hands it: the upload error text and its actions, the first
        // letting the file go, then closing it.
        server.stop()
        pick(picking, screen, "crash.log")
        val viewModel = picking.viewModelStore.a.values.filterIsInstance<app.conversation2.ConversationViewModel>().single()
        val uploadError = k1.p_2.x(null)
        k1.p_2.f(handlers.ConversationStartEffect(viewModel, picking.activity!!, androidx.compose.material3.SnackbarHostState(),
            k1.p_2.x(null), uploadError, null, 9), null, k1.g0_2())
        tap(waitFor { screen().takeIf { "Failed to send" in texts(it) } }, "Failed to send")
        val error = waitFor { uploadError.value as state.UploadErrorState? }
        var closed = false
        val dialog = androidx.compose.ui.platform.LocalContext.provide(picking.activity!!) {
            k1.g0_2().a { c, _ -> ui.UploadDialogs.UploadFailureDialog((error.error as state.DialogUploadError).dialog,
                app.conversation3.UploadErrorActionCallback(viewModel, error, 0), app.conversation3.UploadErrorActionCallback(viewModel, error, 1),
                { closed = true }, c as k1.g0_2, 3072, 0) }
        }
        assertEquals(listOf("The file could not be uploaded.", "Delete attachment", "OK"), texts(dialog))
        tap(dialog, "Delete attachment")
        waitFor { viewModel.stateFlow.value.mediaUploadItems.takeIf { it.isEmpty() } }
        assertEquals(true, closed)
    }
}
