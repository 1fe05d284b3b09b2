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
}
