// Stand-in for Material 3's Text composables (obfuscated name g1.w9_2, AAR-only). Nothing is drawn: each text emits a
// plain node whose modifier ends with a "text" element holding the text, so a holder of the composer can read what
// was shown. a provides a text style to content (runs it); b and d are Text, c basic text, e annotated text.
package g1

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.ModifierNodeElement

object w9_2 {
    private fun emit(text: Any?, modifier: Any?, style: Any?, composer: k1.g0_2?) {
        if (composer == null) return
        composer.f0()
        composer.k { LayoutNode() }
        val base = modifier as? Modifier ?: a2.n_2.a
        k1.p_2.D(z2.g_2.d, a2.c.a(base, ModifierNodeElement("text", text.toString(), style)), composer)
        composer.p(true)
    }

    @JvmStatic
    fun a(style: Any?, content: Any?, composer: k1.g0_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as? Function2<Any?, Any?, Any?>)?.invoke(composer, changed)
    }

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
    ) = emit(text, modifier, style, composer)

    @JvmStatic
    fun c(
        text: Any?, modifier: Any?, color: Any?, fontSize: Any?, letterSpacing: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, inlineContent: Any?, style: Any?,
        composer: k1.g0_2, changed: Int, changed1: Int, defaults: Int,
    ) = emit(text, modifier, style, composer)

    @JvmStatic
    fun d(
        text: String?, modifier: Any?, color: Any?, fontSize: Any?, fontWeight: Any?, letterSpacing: Any?,
        textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, style: Any?, composer: k1.g0_2, changed: Int, changed1: Int, defaults: Int,
    ) = emit(text, modifier, style, composer)

    @JvmStatic
    fun e(
        text: Any?, modifier: Any?, color: Any?, fontSize: Any?, fontWeight: Any?, letterSpacing: Any?,
        textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Any?, onTextLayout: Any?, style: Any?, composer: k1.g0_2, changed: Int, changed1: Int,
        defaults: Int,
    ) = emit(text, modifier, style, composer)
}
