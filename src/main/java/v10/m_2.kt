package v10

// The messenger's text styles: d the label style (buttons, links), e the title style, f the body style.
class m_2(
    @JvmField val d: k3.q0_2 = style(14f),
    @JvmField val e: k3.q0_2 = style(16f),
    @JvmField val f: k3.q0_2 = style(14f),
) {
    private companion object {
        // A style of the given size in sp (a TextUnit: the sp type bit over the float's bits), colour and weight unset.
        fun style(sp: Float): k3.q0_2 = k3.q0_2(
            0x100000000L, 0x100000000L or (sp.toRawBits().toLong() and 0xFFFFFFFFL), null, null,
            0x100000000L, 0, 0x100000000L or ((sp * 1.4f).toRawBits().toLong() and 0xFFFFFFFFL), 0,
        )
    }
}
