// Stand-in for a Compose image box composable under the name app.imagery.GraphicsBox (AAR-only renderer): draws
// nothing here.
package app.imagery

import app.compose.ComposableContent
import app.graphics.GraphicsSource
import app.layout.LayoutAlignment

object GraphicsBox {
    @JvmStatic
    fun Content(source: GraphicsSource, alignment: LayoutAlignment, content: ComposableContent, composer: k1.Composer, changed: Int) {
    }
}
