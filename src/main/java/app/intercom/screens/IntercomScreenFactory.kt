package app.intercom.screens

import app.chat.state.LaunchMode
import app.conversation2.ConversationViewModel
import app.conversation2.WidgetViewModelFactory
import app.conversation3.renderConversationScreen
import app.intercom.ui.ConversationComposableLambdaState
import app.intercom.ui.NavigationCallback
import app.ui.ActivityHost
import app.viewmodel.ViewModelProviderLike
import helpcenter.ArticleMetadata

/**
 * The content of a messenger screen destination, by kind (0 conversation, 1 create ticket, 2 messages, 4 ticket, 5
 * tickets; made from navigator and host alone, 3, the ticket by id), with the activity host and the navigator. The
 * conversation (kind 0) is drawn by its screen, with the view model its route's arguments make. The other kinds only
 * keep what the destination was made with and draw nothing: no file holds those screens, only pieces of them.
 */
class IntercomScreenFactory(@JvmField val kind: Int, @JvmField val host: Any?, @JvmField val navigator: Any?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(navigator: Any?, host: Any?) : this(3, host, navigator)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 0) {
            conversation(entry as y9.h_2, composer as k1.g0_2)
        }
        return Unit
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
            NavigationCallback(navigator, 0), NavigationCallback(navigator, 4), composer, 0,
        )
    }
}
