// Stand-in for a Compose text button composable under the name app.buttons.TextButtonRow (AAR-only renderer): draws
// nothing here.
package app.buttons

import app.layout.Modifier2

object TextButtonRow {
    @JvmStatic
    fun Content(changed: Int, modifier: Modifier2, onClick: Function0<*>, text: String, composer: k1.Composer) {
    }
}
