package app.util5

import app.compose.ComposeNodes

/** A titled list of subscription lines, with a subtitle and the time it was last updated. */
object SubscriptionComposablesKt {
    @JvmStatic
    fun renderList(
        lines: ArrayList<*>?, title: String?, modifier: app.layout.Modifier2, subtitle: String?, updatedAt: Long?,
        composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1118, modifier, "subscriptionList", arrayOf(lines, title, subtitle, updatedAt)) {
            renderList(lines, title, modifier, subtitle, updatedAt, it, changed or 1, defaults)
        }
    }
}
