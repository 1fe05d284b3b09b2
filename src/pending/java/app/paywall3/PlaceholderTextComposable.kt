/*
 * Replays a PaywallComposables.PlaceholderText call with the stored texts, options, styling,
 * enabled flag and modifier, using the composer passed as the first argument.
 */
package app.paywall3

class PlaceholderTextComposable(
    @JvmField val text: String,
    @JvmField val secondaryText: String,
    @JvmField val tertiaryText: String,
    @JvmField val options: TextOptions,
    @JvmField val color: Long,
    @JvmField val textStyle: k3.q0_2,
    @JvmField val fontWeight: o3.d0_2,
    @JvmField val textAlign: w3.k_2,
    @JvmField val enabled: Boolean,
    @JvmField val modifier: a2.q,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.g0_2
        // Only changed is updated, by ORing in 1 and applying k1.p_2.F, while defaults is passed
        // through unchanged.
        val updatedChanged = k1.p_2.F(changed or 1)
        PaywallComposables.PlaceholderText(
            text,
            secondaryText,
            tertiaryText,
            options,
            color,
            textStyle,
            fontWeight,
            textAlign,
            enabled,
            modifier,
            composer,
            updatedChanged,
            defaults
        )
        return Unit
    }
}
