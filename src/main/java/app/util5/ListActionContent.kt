package app.util5

import app.compose.ComposeNodes
import app.helpcenter.search.SearchSuggestion

/** A list entry for a search suggestion; onClick gets the suggestion. */
object ListActionContent {
    /** The continuation waiting on a suspended call's holder. */
    @JvmStatic
    fun continuationOf(holder: details.DetailHolder): kotlin.coroutines.Continuation<Any?> = holder.continuation

    @JvmStatic
    fun listActionContent(
        suggestion: SearchSuggestion, onClick: Function1<*, *>, modifier: app.layout.Modifier, composer: k1.Composer,
        changed: Int,
    ) {
        ComposeNodes.leaf(composer, 1112, modifier, "listAction", arrayOf(suggestion, onClick)) {
            listActionContent(suggestion, onClick, modifier, it, changed or 1)
        }
    }
}
