package components

import app.compose.ComposeNodes

/** Sections of the messenger home: a list of sections and the history section; onClick gets the tapped item. */
object MessengerSections {
    @JvmStatic
    fun sectionList(modifier: app.layout.Modifier, items: List<*>, onClick: Function1<*, *>, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1105, modifier, "sectionList", arrayOf(items, onClick)) {
            sectionList(modifier, items, onClick, it, changed or 1)
        }
    }

    @JvmStatic
    fun historySection(changed: Int, modifier: app.layout.Modifier, onClick: Function1<*, *>, items: ArrayList<*>, composer: k1.Composer) {
        ComposeNodes.leaf(composer, 1106, modifier, "historySection", arrayOf(items, onClick)) {
            historySection(changed or 1, modifier, onClick, items, it)
        }
    }
}
