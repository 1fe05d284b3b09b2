// Stand-in for a Compose block list composable under the name app.util5.ListBlocks (AAR-only renderer): draws nothing
// here.
package app.util5

import app.layout.Modifier2

object ListBlocks {
    @JvmStatic
    fun Content(changed: Int, modifier: Modifier2, onClick: Function1<*, *>, blocks: java.util.ArrayList<*>, composer: k1.Composer) {
    }
}
