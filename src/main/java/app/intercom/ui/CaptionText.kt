package app.intercom.ui

import app.compose.ComposeNodes

/** A caption: text on modifier in color (an ARGB long); changed: the call's flags. */
fun captionText(text: String, modifier: androidx.compose.ui.Modifier, color: Long, composer: k1.Composer, changed: Int) {
    ComposeNodes.leaf(composer, 1121, modifier, "caption", arrayOf(text, color)) {
        captionText(text, modifier, color, it, changed or 1)
    }
}
