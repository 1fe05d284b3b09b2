// Stand-in for Material 3's Text composables under the name app.ui4.w9_2 (AAR-only): the calls of g1.w9_2.
package app.ui4

object w9_2 {
    @JvmStatic
    fun a(style: Any?, content: Any?, composer: k1.g0_2, changed: Int) = g1.w9_2.a(style, content, composer, changed)

    @JvmStatic
    fun b(
        text: String,
        modifier: Any? = null,
        color: Any? = 0L,
        fontSize: Any? = 0L,
        fontWeight: Any? = null,
        letterSpacing: Any? = 0L,
        textAlign: Any? = null,
        lineHeight: Any? = 0L,
        overflow: Int = 0,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: Any? = null,
        style: Any? = null,
        composer: k1.g0_2? = null,
        changed: Int = 0,
        changed1: Int = 0,
        defaults: Int = 0,
    ) = g1.w9_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun d(
        text: String, modifier: Any?, color: Any?, fontSize: Any?, fontWeight: Any?, letterSpacing: Any?,
        textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: k1.g0_2, changed: Int, changed1: Int, defaults: Int,
    ) = g1.w9_2.d(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}
