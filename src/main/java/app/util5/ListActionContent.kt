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

    /**
     * The home header's avatars (IntercomUtils.showMessageContent shows them when the header shows avatars); defaults' bits 2, 4 and 8 leave
     * the modifier, the spacing and the colour at their defaults (the empty modifier, none, unspecified).
     */
    @JvmStatic
    fun render(
        items: List<*>, modifier: androidx.compose.ui.Modifier?, spacing: Float, color: Long, composer: k1.Composer,
        changed: Int, defaults: Int,
    ) {
        val applied = if (defaults and 2 != 0 || modifier == null) a2.n_2.a else modifier
        ComposeNodes.leaf(composer, 1113, applied, "listItems", arrayOf(items, spacing, color)) {
            render(items, modifier, spacing, color, it, changed or 1, defaults)
        }
    }
}
