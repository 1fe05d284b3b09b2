package app.util5

/** The styled text composables. */
object t7_2 {
    /**
     * Text in color with style, tappable through onClick. Nothing is drawn or tapped here: the
     * text node is recorded.
     */
    @JvmStatic
    fun a(
        modifier: a2.q?,
        text: String,
        color: Long,
        style: k3.q0_2?,
        onClick: kotlin.jvm.functions.Function1<Any?, Any?>?,
        composer: k1.g0_2,
        changed: Int,
    ) {
        g1.w9_2.b(text, modifier, color, style = style, composer = composer)
    }
}
