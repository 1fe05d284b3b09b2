/*
 * Stores the arguments of one MarkdownComposables.PlaceholderBox call so it can be rerun with a
 * composer. invoke ignores its second argument and passes changed, ORed with 1 and run through
 * k1.p_2.F.
 */
package app.paywall3

class PlaceholderBoxComposable(
    @JvmField val node: b70.b_2,
    @JvmField val color: Long,
    @JvmField val enabled: Boolean,
    @JvmField val fontWeight: o3.d0_2,
    @JvmField val modifier: a2.q,
    @JvmField val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.g0_2
        val updatedChanged = k1.p_2.F(changed or 1)
        MarkdownComposables.PlaceholderBox(node, color, enabled, fontWeight, modifier, composer, updatedChanged)
        return Unit
    }
}
