/*
 * Hands a conversation part to ComposeNodes.leaf, keyed 1123.
 */
package ui

import app.compose.ComposeNodes

/** One part of a conversation. */
object PartViews {
    @JvmStatic
    fun render(modifier: androidx.compose.ui.Modifier?, part: io.intercom.android.sdk.models.Part?, composer: k1.Composer?, changed: Int) {
        // The lambda repeats this call with the composer it receives and changed or 1.
        ComposeNodes.leaf(composer!!, 1123, modifier ?: a2.n_2.a, "part", arrayOf(part)) { render(modifier, part, it, changed or 1) }
    }
}
