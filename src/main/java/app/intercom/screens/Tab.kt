package app.intercom.screens

import android.app.Activity
import android.content.Intent
import h00.b0_2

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
     * the whole help centre (no collections named); the screen on top of the back stack is composed.
     */
    @JvmStatic
    fun Content(intent: Intent, activity: Activity, composer: k1.Composer, changed: Int) {
        val composer = composer as k1.g0_2
        var graph = composer.P()
        if (graph === k1.j_2.a) {
            val navigator = y9.v(startRoute(intent))
            val builder = nav.GraphBuilder()
            app.dispatch2.DispatchLambda(navigator, app.ui.ActivityHost(activity), k1.p_2.p(composer), h00.t_2(emptyList()), 7)
                .invoke(builder)
            graph = navigator to builder
            composer.l0(graph)
        }
        @Suppress("UNCHECKED_CAST")
        graph as Pair<y9.v, nav.GraphBuilder>
        nav.NavHost.compose(graph.first, graph.second, composer)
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
