// Stand-in for Compose UI's DpSize (AAR-only): a width and a height in dp.
package androidx.compose.ui.unit

data class DpSize(val width: Dp, val height: Dp) {
    companion object {
        val Zero: DpSize = DpSize(Dp(0f), Dp(0f))
        val Unspecified: DpSize = DpSize(Dp.Unspecified, Dp.Unspecified)
    }
}
