/*
 * Answers the platform's view translation callbacks for an AndroidComposeView. Each callback first
 * sets the content capture manager's translation status, then walks the manager's translated
 * semantics nodes and calls the translation action stored in each node's config. forEachNode does
 * the walk by scanning a packed metadata array eight control bytes at a time and handing only
 * occupied slots to the block.
 */
package app.coroutine

import android.view.View
import android.view.translation.ViewTranslationCallback
import app.semantics.ActionEntry
import app.semantics.SemanticsActions
import app.semantics.SemanticsNodeWithBounds
import app.semantics.ThemeDefaults
import app.ui2.TranslationStatus

object ViewTranslationListener : ViewTranslationCallback {
    // Sign bit of every control byte in a metadata word.
    private const val MSB_MASK = -0x7f7f7f7f7f7f7f80L

    /**
     * Calls ClearTranslation on every node that has an IsShowingTranslation property, whatever its
     * value.
     */
    override fun onClearTranslation(view: View): Boolean {
        val manager = (view as AndroidComposeView).contentCaptureManager
        manager.translationStatus = TranslationStatus.SHOW_ORIGINAL
        val nodes = manager.translatedSemanticsNodes()
        forEachNode(nodes.metadata, nodes.values) { node ->
            node.inner.config.props[ThemeDefaults.IsShowingTranslation]?.run {
                (node.inner.config.props[SemanticsActions.ClearTranslation] as ActionEntry<*>?)?.run {
                    (action as (() -> Boolean)?)?.invoke()
                }
            }
        }
        return true
    }

    /**
     * Only nodes currently showing a translation get TranslationToggle(false); nodes showing the
     * original are left alone.
     */
    override fun onHideTranslation(view: View): Boolean {
        val manager = (view as AndroidComposeView).contentCaptureManager
        manager.translationStatus = TranslationStatus.SHOW_ORIGINAL
        val nodes = manager.translatedSemanticsNodes()
        forEachNode(nodes.metadata, nodes.values) { node ->
            node.inner.config.props[ThemeDefaults.IsShowingTranslation]?.run {
                if (this == true) {
                    (node.inner.config.props[SemanticsActions.TranslationToggle] as ActionEntry<*>?)?.run {
                        (action as ((Boolean) -> Boolean)?)?.invoke(false)
                    }
                }
            }
        }
        return true
    }

    /**
     * Only nodes showing the original get TranslationToggle(true), so nodes that are already
     * translated are not toggled again.
     */
    override fun onShowTranslation(view: View): Boolean {
        val manager = (view as AndroidComposeView).contentCaptureManager
        manager.translationStatus = TranslationStatus.SHOW_TRANSLATED
        val nodes = manager.translatedSemanticsNodes()
        forEachNode(nodes.metadata, nodes.values) { node ->
            node.inner.config.props[ThemeDefaults.IsShowingTranslation]?.run {
                if (this == false) {
                    (node.inner.config.props[SemanticsActions.TranslationToggle] as ActionEntry<*>?)?.run {
                        (action as ((Boolean) -> Boolean)?)?.invoke(true)
                    }
                }
            }
        }
        return true
    }

    /** Visits every occupied slot of a table whose metadata holds eight control bytes per word. */
    private inline fun forEachNode(
        metadata: LongArray,
        values: Array<out Any?>,
        block: (SemanticsNodeWithBounds) -> Unit
    ) {
        // Words 0 through size minus 2 are scanned, so a metadata array of zero or one word visits
        // nothing.
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return
        var i = 0
        while (true) {
            var slot = metadata[i]
            // A word is skipped when every byte has its sign bit set and its low bit clear, since
            // then none of its bytes can mark an occupied slot.
            if (((slot.inv() shl 7) and slot and MSB_MASK) != MSB_MASK) {
                // For every word before the last scanned one, the inverted difference has a clear
                // sign bit, so count is 8. For the last one it is -1, so count is 7. Example: with
                // three words, word 0 checks 8 bytes and word 1 checks 7.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    // A byte below 0x80 has its sign bit clear, which marks an occupied slot; its
                    // value sits at index i times 8 plus j.
                    if ((slot and 0xffL) < 0x80L) {
                        block(values[(i shl 3) + j] as SemanticsNodeWithBounds)
                    }
                    slot = slot shr 8
                }
                // Only the last scanned word has a count below 8, so this ends the walk after it.
                if (count != 8) return
            }
            if (i == lastIndex) return
            i++
        }
    }
}
