package app.util5

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import app.helpcenter.HelpCenterViewModel

/** The help centre's collection screen. */
object SessionState {
    /**
     * Shows the collection [id] (an empty id: all of them): the view model is asked for that
     * collection when it holds another, and the articles it lists are shown by title. The
     * callbacks are for an article's click and its feedback; the composer arguments are the
     * caller's and are not read here.
     */
    @JvmStatic
    fun Content(
        viewModel: HelpCenterViewModel,
        id: String,
        onArticleClick: (Any?) -> Unit,
        onFeedbackSubmit: (Any?) -> Unit,
        composer: Any?,
        changed: Int,
    ) {
        val wanted: Set<String> = if (id.isEmpty()) emptySet() else setOf(id)
        if (viewModel.collections != wanted) viewModel.collections = wanted
        Column {
            for (article in viewModel.articlesFlow.value) Text(article.toString())
        }
    }
}
