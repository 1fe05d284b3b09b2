// Stand-in for a Compose text composable under the name app.labels.LabelPair (AAR-only renderer): two labels; draws
// nothing here.
package app.labels

import app.layout.Modifier2

object LabelPair {
    @JvmStatic
    fun Content(changed: Int, modifier: Modifier2, first: String, second: String, composer: k1.Composer) {
    }
}
