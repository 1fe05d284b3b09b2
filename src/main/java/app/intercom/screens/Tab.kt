package app.intercom.screens

import android.app.Activity
import android.content.Intent
import h00.b0_2
import io.intercom.android.sdk.models.OpenMessengerResponse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/** The transitions of a screen opened as a tab: enter and exit give none, so the screen switches at once. */
object Tab {
    @JvmField
    val enter: Function1<Any?, Any?> = { null }

    @JvmField
    val exit: Function1<Any?, Any?> = { null }

    /**
     * The messenger's root nav host (IntercomRootActivity's content). The navigator starts on the conversation when the
     * intent is one of the conversation intents the messenger builds for this screen (h00.b0_2.e: all carry the
     * conversation id extra, null for a new conversation, with the message, the article and the launch flag), else on
     * HOME. The route graph (DispatchLambda kind 7) is made once, with the activity's host, the composition's scope and
     * the whole help centre (no collections named); the screen on top of the back stack is composed. Opened on a
     * conversation, it fetches the messenger's open answer once, as the home does, when the store has none (see open).
     */
    @JvmStatic
    fun Content(intent: Intent, activity: Activity, composer: k1.Composer, changed: Int) {
        val composer = composer as k1.g0_2
        var graph = composer.P()
        if (graph === k1.j_2.a) {
            val navigator = y9.v(startRoute(intent))
            val builder = nav.GraphBuilder()
            val scope = k1.p_2.p(composer)
            app.dispatch2.DispatchLambda(navigator, app.ui.ActivityHost(activity), scope, h00.t_2(emptyList()), 7)
                .invoke(builder)
            if (navigator.backStack[0] != "HOME") open(activity, scope)
            graph = navigator to builder
            composer.l0(graph)
        }
        @Suppress("UNCHECKED_CAST")
        graph as Pair<y9.v, nav.GraphBuilder>
        nav.NavHost.compose(graph.first, graph.second, composer)
    }

    // The messenger's open answer, fetched when the store has none, is kept in the store and handed to the
    // conversations open on the screen that have none (a new conversation waits for it to show its composer). It is
    // handed on on the main thread, where the screen's view models are made, so a view model made meanwhile reads it
    // from the store or is in the activity's store by then.
    private fun open(activity: Activity, scope: kotlinx.coroutines.CoroutineScope) {
        val store = app.messaging3.AppServices.get().appStateStore
        if (store.openMessengerResponse != null) return
        val body = app.messaging3.ServiceComponents.gson().toJson(app.messaging3.AppServices.get().requestParams.toMap())
        scope.launch(kotlinx.coroutines.Dispatchers.Main) {
            val answer = app.messaging3.AppServices.get().dependencies.sessionApi.value
                .openMessenger(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            val response = (answer as? result.Success)?.body as? OpenMessengerResponse ?: return@launch
            store.openMessengerResponse = response
            for (viewModel in app.ui.ActivityHost(activity).viewModelStore.a.values) {
                (viewModel as? app.conversation2.ConversationViewModel)?.stateFlow
                    ?.update { it.copy(openMessengerResponse = it.openMessengerResponse ?: response) }
            }
        }
    }

    // The conversation route with the intent's conversation, message, article and launch flag (those it has); HOME for
    // an intent with no conversation extra.
    private fun startRoute(intent: Intent): String {
        if (!intent.hasExtra(b0_2.EXTRA_CONVERSATION_ID)) return "HOME"
        val args = listOf(
            "conversationId" to intent.getStringExtra(b0_2.EXTRA_CONVERSATION_ID),
            "initialMessage" to intent.getStringExtra(b0_2.EXTRA_INITIAL_MESSAGE),
            "articleId" to intent.getStringExtra(b0_2.EXTRA_ARTICLE_ID),
            "articleTitle" to intent.getStringExtra(b0_2.EXTRA_ARTICLE_TITLE),
            "isLaunchedProgrammatically" to intent.getBooleanExtra(b0_2.EXTRA_LAUNCHED_PROGRAMMATICALLY, false).toString(),
        ).filter { !it.second.isNullOrEmpty() }.joinToString("&") { it.first + "=" + android.net.Uri.encode(it.second) }
        return "CONVERSATION?$args"
    }
}
