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
     * The home header's avatars (IntercomUtils.showMessageContent shows them when the header shows avatars), side by
     * side (AvatarGroups), 32 wide each.
     */
    @JvmStatic
    fun render(
        items: List<*>, modifier: androidx.compose.ui.Modifier?, spacing: Float, color: Long, composer: k1.Composer,
        changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        AvatarGroups.avatarGroup(items as List<app.avatar.AvatarWrapper>, modifier as? a2.q, 32f, 0L, composer as k1.g0_2, 0, 0)
    }
}
