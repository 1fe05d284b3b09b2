/*
 * Replays one of four MarkdownComposables placeholder calls with the same styling arguments,
 * picked by variant: 0 surface, 1 container, 2 text, anything else list. Each branch casts node to
 * the type its call needs and passes changed, ORed with 1, through k1.p_2.F.
 */
package app.paywall3

class PlaceholderVariantComposable(
    @JvmField val node: b70.r_2,
    @JvmField val color: Long,
    @JvmField val textStyle: k3.q0_2,
    @JvmField val secondaryColor: Long,
    @JvmField val fontWeight: o3.d0_2,
    @JvmField val fontFamily: o3.s_2,
    @JvmField val textAlign: w3.k_2,
    @JvmField val primaryFlag: Boolean,
    @JvmField val secondaryFlag: Boolean,
    @JvmField val tertiaryFlag: Boolean,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Built from a b70.i_2 text node, this constructor fixes variant to 2 so invoke takes the text
     * branch.
     */
    constructor(
        node: b70.i_2,
        color: Long,
        textStyle: k3.q0_2,
        secondaryColor: Long,
        fontWeight: o3.d0_2,
        fontFamily: o3.s_2,
        textAlign: w3.k_2,
        primaryFlag: Boolean,
        secondaryFlag: Boolean,
        tertiaryFlag: Boolean,
        changed: Int,
    ) : this(
        node,
        color,
        textStyle,
        secondaryColor,
        fontWeight,
        fontFamily,
        textAlign,
        primaryFlag,
        secondaryFlag,
        tertiaryFlag,
        changed,
        2
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as k1.g0_2
        // The node's type must match the variant; for example, a variant 1 instance whose node is
        // not a b70.e_2 throws ClassCastException in invoke.
        when (variant) {
            0 -> {
                val updatedChanged = k1.p_2.F(changed or 1)
                MarkdownComposables.PlaceholderSurface(
                    node, color, textStyle, secondaryColor, fontWeight, fontFamily, textAlign,
                    primaryFlag, secondaryFlag, tertiaryFlag, composer, updatedChanged
                )
            }
            1 -> {
                val container = node as b70.e_2
                val updatedChanged = k1.p_2.F(changed or 1)
                MarkdownComposables.PlaceholderContainer(
                    container, color, textStyle, secondaryColor, fontWeight, fontFamily, textAlign,
                    primaryFlag, secondaryFlag, tertiaryFlag, composer, updatedChanged
                )
            }
            // Only the text branch adds a2.n_2.a as an extra argument before the composer.
            2 -> {
                val textNode = node as b70.i_2
                val updatedChanged = k1.p_2.F(changed or 1)
                MarkdownComposables.PlaceholderText(
                    textNode, color, textStyle, secondaryColor, fontWeight, fontFamily, textAlign,
                    primaryFlag, secondaryFlag, tertiaryFlag, a2.n_2.a, composer, updatedChanged
                )
            }
            else -> {
                // Any variant other than 0, 1 or 2, such as 3 or -1, treats node as a b70.u_2
                // list.
                val listNode = node as b70.u_2
                val updatedChanged = k1.p_2.F(changed or 1)
                MarkdownComposables.PlaceholderList(
                    listNode, color, textStyle, secondaryColor, fontWeight, fontFamily, textAlign,
                    primaryFlag, secondaryFlag, tertiaryFlag, composer, updatedChanged
                )
            }
        }
        return Unit
    }
}
