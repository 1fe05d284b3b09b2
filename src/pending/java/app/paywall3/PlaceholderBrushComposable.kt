/*
 * Replays a PaywallComposables.PlaceholderLayout call with the stored item and colors. It ignores
 * the second argument and passes changed, ORed with 1, through k1.p_2.F.
 */
package app.paywall3

class PlaceholderBrushComposable(
    @JvmField val item: eu.r_2,
    @JvmField val color: Long,
    @JvmField val highlightColor: Long,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.g0_2
        val updatedChanged = k1.p_2.F(changed or 1)
        PaywallComposables.PlaceholderLayout(item, color, highlightColor, composer, updatedChanged)
        return Unit
    }
}
