package survey.ui2

import app.compose.ComposeNodes

/** The author block over a survey: who sends it; onClose dismisses the survey. */
object AuthorHeader {
    @JvmStatic
    fun renderAuthorBlock(author: Any?, onClose: Function0<*>, modifier: app.layout.Modifier, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1108, modifier, "authorBlock", arrayOf(author, onClose)) {
            renderAuthorBlock(author, onClose, modifier, it, changed or 1)
        }
    }
}
