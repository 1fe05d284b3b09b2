// Stand-in for Compose material's bottom sheet composables under the name app.sheet.SheetLayout (AAR-only renderer):
// draw nothing here.
package app.sheet

import app.compose.ComposableContent
import app.layout.Modifier2

object SheetLayout {
    @JvmStatic
    fun SheetContent(modifier: Modifier2, state: SheetState, onChange: Function1<*, *>, composer: k1.Composer, changed: Int, flags: Int) {
    }

    @JvmStatic
    fun SheetScaffold(state: SheetState, modifier: Modifier2, content: ComposableContent, composer: k1.Composer, changed: Int) {
    }
}
