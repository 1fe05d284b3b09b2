package v10

// The messenger theme's accessors: a its colours (h the text colours, h.a the primary text colour), d its text styles
// (d the body style).
object o_2 {
    class TextColors(@JvmField val a: Long)

    class Colors(@JvmField val h: TextColors)

    class TextStyles(@JvmField val d: k3.q0_2)

    private val colors = Colors(TextColors(0xFF1A1A1AL))

    private val styles = TextStyles(style(14f))

    // A style of the given size in sp (a TextUnit: the sp type bit over the float's bits), colour and weight unset.
    private fun style(sp: Float): k3.q0_2 = k3.q0_2(
        0x100000000L, 0x100000000L or (sp.toRawBits().toLong() and 0xFFFFFFFFL), null, null,
        0x100000000L, 0, 0x100000000L or ((sp * 1.4f).toRawBits().toLong() and 0xFFFFFFFFL), 0,
    )

    @JvmStatic
    fun a(composer: k1.g0_2): Colors = colors

    @JvmStatic
    fun d(composer: k1.g0_2): TextStyles = styles
}
