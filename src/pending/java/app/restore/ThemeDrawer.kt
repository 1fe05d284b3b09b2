/*
 * Holds one of two drawing calls, chosen by constructor. The Fade constructor sets kind 0 and
 * draws ChatUiKt.SkeletonHeader, and the ContentStyle constructor sets kind 1 and draws
 * PlaceholderUtils.TintedContent. Both use tint and flags with its lowest bit set.
 */
package app.restore

import app.offers.ContentStyle
import k1.g0_2
import app.paywall3.Fade
import app.paywall3.PlaceholderUtils
import app.util5.ChatUiKt

class ThemeDrawer private constructor(
    val kind: Int,
    val tint: Long,
    val node: Any?,
    val flags: Int,
) : Function2<g0_2, Int, Unit> {
    constructor(tint: Long, style: Fade, flags: Int) : this(0, tint, style, flags)

    constructor(content: ContentStyle, tint: Long, flags: Int) : this(1, tint, content, flags)

    override fun invoke(p1: g0_2, p2: Int) {
        val updated = k1.p_2.F(flags or 1)
        when (kind) {
            0 -> ChatUiKt.SkeletonHeader(tint, node as Fade, p1, updated)
            else -> PlaceholderUtils.TintedContent(node as ContentStyle, tint, p1, updated)
        }
    }
}
