// Stand-in for Material 3's Text (AAR-only) under the name app.paywall3.TextViews: nothing is drawn.
package app.paywall3

object TextViews {
    @JvmStatic
    fun text(
        text: String, modifier: androidx.compose.ui.Modifier, color: Long, style: Any?, fontSize: Long, fontWeight: Any?,
        fontStyle: Any?, fontFamily: Any?, textAlign: app.textalign.TextAlignment?, softWrap: Boolean,
        singleLine: Boolean, inheritStyle: Boolean, composer: k1.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
    }
}
