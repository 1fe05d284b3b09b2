// Stand-in for a Compose three-line text composable under the name app.texts.TripleText (AAR-only renderer): draws
// nothing here.
package app.texts

object TripleText {
    @JvmStatic
    fun Content(first: String, second: String, third: String, composer: k1.Composer, changed: Int) {
    }
}
