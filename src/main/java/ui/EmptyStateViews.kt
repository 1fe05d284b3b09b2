/*
 * Passes an empty state's title and text to ComposeNodes.leaf as a leaf keyed 1124.
 */
package ui

import app.compose.ComposeNodes

/** A list's empty state: its title and text. */
object EmptyStateViews {
    @JvmStatic
    fun render(emptyState: io.intercom.android.sdk.models.EmptyState?, modifier: androidx.compose.ui.Modifier?, composer: k1.Composer?, changed: Int) {
        // A null emptyState sends a null title and text.
        ComposeNodes.leaf(composer!!, 1124, modifier ?: a2.n_2.a, "emptyState", arrayOf(emptyState?.title, emptyState?.text)) { render(emptyState, modifier, it, changed or 1) }
    }
}
