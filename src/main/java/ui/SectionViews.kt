/*
 * Hands a messenger home section to ComposeNodes.leaf, keyed 1122.
 */
package ui

import app.compose.ComposeNodes

/** A section of the messenger home. */
object SectionViews {
    @JvmStatic
    fun render(section: sections.Section?, modifier: androidx.compose.ui.Modifier?, composer: k1.Composer?, changed: Int) {
        // A null composer throws, and a null modifier becomes a2.n_2.a.
        ComposeNodes.leaf(composer!!, 1122, modifier ?: a2.n_2.a, "section", arrayOf(section)) { render(section, modifier, it, changed or 1) }
    }
}
