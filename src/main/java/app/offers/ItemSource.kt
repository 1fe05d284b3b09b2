package app.offers

import androidx.compose.ui.unit.Dp

/** What a content block reads from and reports to: the size it would like, and the block's events by kind. */
interface ItemSource {
    /** The size the block would like, or null for no preference. */
    fun preferredSize(): Dp?

    fun onBlockEvent(kind: Int, value: Any?)
}
