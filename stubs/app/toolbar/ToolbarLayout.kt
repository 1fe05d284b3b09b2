// Stand-in for Compose foundation's text toolbar composable under the name app.toolbar.ToolbarLayout (AAR-only
// renderer): draws nothing here.
package app.toolbar

import app.config.LayoutHost
import app.selection.SelectionState

object ToolbarLayout {
    @JvmStatic
    fun Content(selection: SelectionState, host: LayoutHost, onChange: Function0<*>, composer: k1.Composer, changed: Int) {
    }
}
