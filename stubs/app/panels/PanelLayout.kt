// Stand-in for a Compose layout composable under the name app.panels.PanelLayout (AAR-only renderer): lays out
// nothing here.
package app.panels

import app.compose.ComposableContent
import app.layout.Modifier2
import app.runtime.StateSnapshot

object PanelLayout {
    @JvmStatic
    fun Content(modifier: Modifier2, snapshot: StateSnapshot, content: ComposableContent, composer: k1.Composer, changed: Int) {
    }
}
