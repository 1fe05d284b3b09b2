// Stand-in for a Compose Text composable under the name app.util5.TextLabel (AAR-only renderer): draws nothing here.
package app.util5

import app.layout.Modifier2
import app.text.FontWeight

object TextLabel {
    @JvmStatic
    fun Content(modifier: Modifier2, text: String, weight: FontWeight, composer: k1.Composer, changed: Int) {
    }
}
