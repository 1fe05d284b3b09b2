/*
 * Handles web-view value callbacks according to kind. Kind 0 treats the value as a string from the
 * article activity, stores a value derived from it as currentTitle, and shows the reaction
 * component unless reactions are hidden. Any other kind flushes the CookieManager target.
 */
package helpcenter

import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import errors.ErrorReporter
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity

class ArticleValueCallback(val target: Any, val kind: Int) : ValueCallback<Any?> {

    override fun onReceiveValue(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as IntercomArticleActivity
                val str = value as String
                val viewModel = activity.E.value
                val s = p50.m_2.b0(str)
                val flow = viewModel.state

                // currentTitle is set before the state check, so it is updated even when the
                // screen is hidden or in an error state.
                viewModel.currentTitle = s
                val state = flow.value

                if (state is Content) {
                    val oldReactionState = state.reactionState
                    val visible = if (viewModel.shouldHideReactions) View.GONE else View.VISIBLE

                    val newReactionState = oldReactionState.copy(reactionComponentVisibility = visible)
                    flow.value = state.copy(reactionState = newReactionState)
                    return
                }

                // Hidden and error states skip the reaction update without a report; any other
                // non-Content state is reported.
                if ((state == HiddenState) || (state is ErrorState)) {
                    return
                }

                ErrorReporter.unexpectedState()
            }
            else -> {
                val manager = target as CookieManager
                manager.flush()
            }
        }
    }
}
