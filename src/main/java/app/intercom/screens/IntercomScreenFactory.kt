package app.intercom.screens

import app.chat.state.LaunchMode
import app.conversation2.ConversationViewModel
import app.conversation2.WidgetViewModelFactory
import app.conversation3.renderConversationScreen
import app.intercom.ui.ConversationComposableLambdaState
import app.intercom.ui.NavigationCallback
import androidx.lifecycle.w0_2
import app.createticket.CreateTicketContent
import app.createticket.CreateTicketError
import app.createticket.CreateTicketViewModel
import app.createticket.TicketCreated
import app.createticket.UserIdentity
import app.errorstate.RetryableErrorState
import app.messaging3.AppServices
import app.messengerconfig.AppConfigHolder
import app.ticketdetail.TicketDetailContent
import app.ticketdetail.TicketDetailError
import app.ticketdetail.TicketDetailViewModel
import app.ui.ActivityHost
import app.viewmodel.ViewModelProviderLike
import helpcenter.ArticleMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The content of a messenger screen destination, by kind (0 conversation, 1 create ticket, 2 messages, 4 ticket, 5
 * tickets; made from navigator and host alone, 3, the ticket by id), with the activity host and the navigator. The
 * conversation (kind 0) is drawn by its screen, with the view model its route's arguments make. No file holds the
 * new-ticket, messages, ticket and tickets screens, only their pieces: kinds 1, 2, 3 and 5 join those pieces under a
 * top bar, each with its view model (one a back stack entry). Kind 4 (a ticket named by no id) draws nothing.
 */
class IntercomScreenFactory(@JvmField val kind: Int, @JvmField val host: Any?, @JvmField val navigator: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(navigator: Any?, host: Any?) : this(3, host, navigator)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> conversation(entry as y9.h_2, composer as k1.g0_2)
            1 -> createTicket(entry as y9.h_2, composer as k1.g0_2)
            2 -> messages(entry as y9.h_2, composer as k1.g0_2)
            3 -> ticket(entry as y9.h_2, composer as k1.g0_2)
            5 -> tickets(entry as y9.h_2, composer as k1.g0_2)
        }
        return Unit
    }

    // The entry's view model of type, made by make on first use.
    @Suppress("UNCHECKED_CAST")
    private fun <T : androidx.lifecycle.d1_2> model(entry: y9.h_2, type: kotlin.reflect.KClass<T>, make: () -> T): T {
        val host = host as ActivityHost
        val factory = object : androidx.lifecycle.f1_2 {
            override fun a(modelClass: Class<*>): androidx.lifecycle.d1_2 = make()
        }
        return ViewModelProviderLike(host.viewModelStore, factory, host.defaultViewModelCreationExtras)
            .get(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + type.java.name + ":" + entry.f) as T
    }

    // The screen's top bar: its title, and a back button running onBack (by default it leaves the route, or closes the
    // messenger when the route is the first screen).
    private fun topBar(title: String, composer: k1.g0_2, onBack: () -> Any? = { if (!(navigator as y9.v).d()) (host as ActivityHost).close() }) {
        app.util5.renderTitledBanner(null, title, null, null, null, { onBack() },
            ai.ixtalia.android.R.drawable.intercom_ic_back, false, 0L, 0L, 0L, null, null, composer, 0, 0, 0x1F9C)
    }

    private fun string(id: Int, composer: k1.g0_2) =
        (composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context).getString(id)

    companion object {
        // Composes the items a lazy list's content declares, in order (the stand-in lays nothing out lazily): one item with
        // the item scope, a run of items with the scope and each index.
        fun items(content: (l0.g_2) -> Any?, composer: k1.g0_2) {
            val scope = l0.g_2()
            content(scope)
            for (declaration in scope.declarations) {
                val item = declaration.content as u1.c_2
                if (item.c is Function4<*, *, *, *, *>) {
                    for (index in 0 until declaration.count) item.invoke(l0.b_2(), index, composer, 0)
                } else {
                    item.invoke(l0.b_2(), composer, 0)
                }
            }
        }
    }

    /**
     * The messages screen: the user's conversations (the list body, DispatchLambda kind 5, on the state
     * of the messages view model, which loads them from the inbox). A row the user taps becomes the view model's
     * conversation, which the screen opens.
     */
    private fun messages(entry: y9.h_2, composer: k1.g0_2) {
        val navigator = navigator as y9.v
        val viewModel = model(entry, app.conversation.ConversationViewModel::class) {
            app.conversation.ConversationViewModel(AppServices.get().dependencies.sessionApi.value).also { it.load() }
        }
        // The conversation tapped is opened once, however many compositions follow it.
        val open: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            viewModel.conversation.collect { opened ->
                if (opened != null && viewModel.conversation.compareAndSet(opened, null)) {
                    navigator.navigate("CONVERSATION?conversationId=" + opened.id)
                }
            }
        }
        k1.p_2.f(open, "", composer)
        topBar(string(ai.ixtalia.android.R.string.intercom_messages_space_title, composer), composer)
        val onRetry = { viewModel.load() }
        val onClose = { (host as ActivityHost).close() }
        items(app.dispatch2.DispatchLambda(viewModel.state.value, viewModel, onRetry, onClose, 5), composer)
    }

    /**
     * The ticket screen for the route's ticket id: the ticket view model (loaded by the task body, kind
     * 15) drawn as the ticket's card (title, status), or its error with a retry when one is offered. Back goes up the
     * stack, or back out of the messenger (TicketNavAction 3).
     */
    private fun ticket(entry: y9.h_2, composer: k1.g0_2) {
        val args = entry.h?.f()
        val ticketId = args?.getString("ticket_id").orEmpty()
        val viewModel = model(entry, TicketDetailViewModel::class) {
            TicketDetailViewModel(AppServices.get().components.ticketRepository(), ticketId, AppConfigHolder(),
                args?.getString("from").orEmpty(), { null }) { model, id ->
                w0_2.h(model).launch(Dispatchers.IO) { app.state.TaskContinuation(15, null, model, id).invoke(this) }
            }.also { it.fetchTicketDetail(ticketId) }
        }
        val state = viewModel.state.value
        topBar((state as? TicketDetailContent)?.title.orEmpty(), composer, TicketNavAction(3, host as ActivityHost, navigator as y9.v))
        when (state) {
            is TicketDetailContent -> ticket.ui.CardContent.renderCard(
                ticket.ui.CardData(emptyList<Any>(), state.title, state.timestamp, state.status, emptyList<Any>(),
                    app.intercom.theme.ThemeState.colors().primary),
                app.layout.ModifierCompanion.INSTANCE, composer, 0,
            )
            is TicketDetailError -> vl.b5_2.a(az.p_2(string(state.errorState.messageRes, composer),
                (state.errorState as? RetryableErrorState)?.onRetry), a2.n_2.a, composer, 0)
            else -> widgets.LoadingIndicators.ThemedLoadingIndicator(0, 0, a2.n_2.a, composer)
        }
    }

    /**
     * The new-ticket screen for the route's ticket type: the create-ticket view model (the type's questions loaded by
     * the task body, kind 20), each question in the survey's question card (its header drawn by
     * renderQuestion), then the submit button (ComposeLambdaWrapper 10) that checks the answers and creates the ticket
     * (SwitchingInvoker 23). Once the ticket is created the screen goes back (SheetCloseAction); its top bar's back is
     * TicketNavAction 0.
     */
    private fun createTicket(entry: y9.h_2, composer: k1.g0_2) {
        val host = host as ActivityHost
        val navigator = navigator as y9.v
        val args = entry.h?.f()
        val viewModel = model(entry, CreateTicketViewModel::class) {
            CreateTicketViewModel(AppServices.get().components.ticketRepository(), args?.getInt("ticket_type_id") ?: 0,
                args?.getString("conversation_id"), UserIdentity { null }, AppConfigHolder(), AppServices.get().metricTracker(),
                { model, attributes ->
                    w0_2.h(model).launch(model.dispatcher) { app.state.TaskContinuation(20, null, model, attributes).invoke(this) }
                }).also { it.fetchTicketType(emptyList()) }
        }
        // Goes back once the ticket is created, while this screen is still the one on top.
        val created: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
            viewModel.effects.collect { effect ->
                if (effect == TicketCreated && entry.f == (navigator.backStack.size - 1).toString() + ":" + navigator.backStack.last()) {
                    SheetCloseAction(1, host, navigator).invoke()
                }
            }
        }
        k1.p_2.f(created, "", composer)
        topBar(viewModel.title.orEmpty(), composer, TicketNavAction(0, host, navigator))
        when (val state = viewModel.state.value) {
            is CreateTicketContent -> {
                for (question in state.questions) {
                    val header = u1.ComposableLambdaFactory.create(-1913435340, { c: Any?, _: Any? ->
                        app.survey.fileupload.SurveyQuestionKt.renderQuestion(question, o3.d0_2.Normal, 16L, c as k1.Composer, 0)
                    }, composer)
                    survey.ui2.QuestionCardContent(question, app.layout.ModifierCompanion.INSTANCE, { answer: Any? -> question.setAnswer(answer) },
                        question.summaryRenderer, header, {}, {}, o3.d0_2.Normal, 16L).invoke(null, composer, 0)
                }
                val submit = app.intercom.ui.SwitchingInvoker(23, viewModel, k1.p_2.p(composer))
                g1.p7_2.t(submit, null, !state.isSubmitting, null, null, null,
                    app.intercom.ui.ComposeLambdaWrapper(m10.d_2(string(ai.ixtalia.android.R.string.intercom_tickets_create_ticket, composer), state.isSubmitting), 10),
                    composer, 0, 0)
            }
            is CreateTicketError -> vl.b5_2.a(az.p_2(string(state.errorState.messageRes, composer),
                (state.errorState as? RetryableErrorState)?.onRetry), a2.n_2.a, composer, 0)
            else -> widgets.LoadingIndicators.ThemedLoadingIndicator(0, 0, a2.n_2.a, composer)
        }
    }

    /**
     * The tickets screen: the user's tickets as the tickets view model loads them (app.tickets.EventRecord's
     * TicketsScreen, refreshed by onRefresh); a ticket tapped opens its screen.
     */
    private fun tickets(entry: y9.h_2, composer: k1.g0_2) {
        val viewModel = model(entry, app.tickets.TicketsViewModel::class) {
            app.tickets.TicketsViewModel(AppServices.get().components.ticketRepository()).also { it.load() }
        }
        topBar(string(ai.ixtalia.android.R.string.intercom_tickets_space_title, composer), composer)
        val onRefresh = { viewModel.load() }
        app.tickets.EventRecord.TicketsScreen(viewModel.state.value, onRefresh, NavigationCallback(navigator as y9.v, 1), 0, composer, 0)
    }

    /**
     * The conversation screen for the route's arguments: the conversation (none for a new one), the message and the
     * article it starts with, and whether the app's own code opened it. Its back action leaves the route, or closes
     * the messenger when the conversation is its first screen. The view model hears of the screen's lifecycle.
     */
    private fun conversation(entry: y9.h_2, composer: k1.g0_2) {
        val args = entry.h?.f()
        val host = host as ActivityHost
        val navigator = navigator as y9.v
        val articleId = args?.getString("articleId")
        val factory = WidgetViewModelFactory(
            args?.getString("conversationId"),
            if (args?.getBoolean("isLaunchedProgrammatically") == true) LaunchMode.PROGRAMMATIC else LaunchMode.IN_MESSENGER,
            articleId?.let { ArticleMetadata(it, args.getString("articleTitle")) },
            args?.getString("initialMessage"),
        )
        // One view model a back stack entry, as navigation keeps them.
        val viewModel = ViewModelProviderLike(host.viewModelStore, factory, host.defaultViewModelCreationExtras)
            .get(ConversationViewModel::class, "androidx.lifecycle.ViewModelProvider.DefaultKey:" +
                ConversationViewModel::class.java.name + ":" + entry.f) as ConversationViewModel
        // The view model follows the screen's lifecycle (ScreenLifecycleObserver kind 0: on resume the connectivity
        // receiver, sounds and sheet; on pause polling stops), observed once for the destination.
        var observer = composer.P()
        if (observer === k1.j_2.a) {
            val context = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b) as android.content.Context
            observer = ScreenLifecycleObserver(context, 0, viewModel)
            (composer.j(app.lifecycle.CompositionLocals.LifecycleOwnerKey) as androidx.lifecycle.LifecycleOwner)
                .lifecycle.addObserver(observer)
            composer.l0(observer)
        }
        val onBack = { if (!navigator.d()) host.close() }
        renderConversationScreen(
            viewModel, app.layout.ModifierCompanion.instance, onBack, ConversationComposableLambdaState(navigator, 5),
            ConversationComposableLambdaState(navigator, 2), NavigationCallback(navigator, 1), NavigationCallback(navigator, 3),
            NavigationCallback(navigator, 0), NavigationCallback(navigator, 7), composer, 0,
        )
    }
}
