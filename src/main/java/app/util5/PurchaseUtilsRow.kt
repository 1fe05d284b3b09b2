package app.util5

import app.compose.ComposeNodes

/** The AI answer card's header row (PartComposables gives it the row's remaining width). */
object PurchaseUtils {
    /**
     * The row of the card's avatars, title, subtitle and time (null when none), in the space modifier gives it;
     * defaults is the caller's default-argument mask.
     */
    @JvmStatic
    fun productDetails(
        avatars: List<*>, title: String?, modifier: androidx.compose.ui.Modifier, subtitle: String?, timestamp: Long?,
        composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1652, modifier, "aiAnswerHeader", arrayOf(avatars, title, subtitle, timestamp)) {
            productDetails(avatars, title, modifier, subtitle, timestamp, it, changed or 1, defaults)
        }
    }
}
