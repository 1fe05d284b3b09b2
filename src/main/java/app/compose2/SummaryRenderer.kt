package app.compose2

import app.compose.ComposeNodes

/** A summary: its title, its lines, and onClick when tapped. */
object SummaryRenderer {
    @JvmStatic
    fun renderSummary(title: String, lines: List<*>, onClick: Function0<*>, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1111, a2.n_2.a, "summary", arrayOf(title, lines, onClick)) {
            renderSummary(title, lines, onClick, it, changed or 1)
        }
    }

    /** A summary with a subtitle under the title, on modifier. */
    @JvmStatic
    fun render(modifier: app.layout.Modifier2, title: String, subtitle: String?, lines: List<*>, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1112, modifier, "summary", arrayOf(title, subtitle, lines)) {
            render(modifier, title, subtitle, lines, it, changed or 1)
        }
    }

    /** A summary on modifier whose tap runs onAction. */
    @JvmStatic
    fun renderWithAction(modifier: app.layout.Modifier2, title: String, lines: List<*>, onAction: Function0<*>, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1113, modifier, "summary", arrayOf(title, lines, onAction)) {
            renderWithAction(modifier, title, lines, onAction, it, changed or 1)
        }
    }
}
