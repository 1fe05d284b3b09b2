/*
 * Draws placeholder content in color and style, with kind choosing the shape: 0 calls
 * ChatUiKt.SkeletonItem, 1 builds a layout of SkeletonHeader followed by two placeholder lines,
 * and any other kind calls ChatUiKt.SkeletonCard. The two-argument constructor always yields kind
 * 1, while the four-argument one lets the caller pick kind.
 */
package app.restore

import j0.f2_2
import k1.g0_2
import app.paywall3.Fade
import app.paywall3.PlaceholderUtils
import support.ShapeTokens
import app.util5.ChatUiKt

/**
 * Composable content that draws placeholder blocks in [color] with the [style] highlight.
 */
class ColoredTextBlock private constructor(
    val kind: Int,
    val color: Long,
    val style: Fade,
) : Function2<g0_2, Int, Unit> {
    constructor(color: Long, style: Fade) : this(1, color, style)

    constructor(color: Long, style: Fade, flags: Int, kind: Int) : this(kind, color, style)

    override fun invoke(composer: g0_2, changed: Int) {
        when (kind) {
            0 -> ChatUiKt.SkeletonItem(color, style, composer, k1.p_2.F(65))

            1 -> {
                // Bit test on changed: 2 matches and can take the skip path, while 0, 1 or 3
                // always draw.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val padding = ShapeTokens.padding
                    val companion = a2.n_2.a
                    val modifier = j0.c_2.z(companion, padding)
                    val measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0)
                    val hash = k1.p_2.u(composer)
                    val locals = composer.l()
                    val materialized = a2.a_2.c(modifier, composer)
                    val factory = z2.g_2.b
                    composer.f0()
                    // Exactly one of k(factory) or o0() runs, chosen by S.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, locals, composer)
                    val setHash = z2.g_2.g
                    // The hash write is skipped only when S is false and P() already equals the
                    // hash read earlier.
                    if (composer.S || composer.P() != hash) {
                        e.j_2.p(hash, composer, hash, setHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    ChatUiKt.SkeletonHeader(color, style, composer, 64)
                    // Both placeholder lines share lineHeight, shape, color and style and differ
                    // only in width: firstLineWidth here and secondLineWidth for the second.
                    val firstLine = f2_2.p(companion, PlaceholderDimens.firstLineWidth)
                    val lineHeight = PlaceholderDimens.lineHeight
                    val firstBlock = f2_2.e(firstLine, lineHeight)
                    val shape = PlaceholderDimens.shape
                    val colored = PlaceholderUtils.placeholder(
                        firstBlock,
                        color,
                        shape,
                        style,
                        composer,
                        35894,
                    )
                    j0.p_2.a(colored, composer, 0)
                    j0.c_2.g(f2_2.e(companion, 6f), composer)
                    j0.p_2.a(
                        PlaceholderUtils.placeholder(
                            f2_2.e(
                                f2_2.p(companion, PlaceholderDimens.secondLineWidth),
                                lineHeight,
                            ),
                            color,
                            shape,
                            style,
                            composer,
                            35894,
                        ),
                        composer,
                        0,
                    )
                    // Runs after every child call of the kind 1 branch, so any further children
                    // belong above it.
                    composer.p(true)
                }
            }

            else -> ChatUiKt.SkeletonCard(color, style, composer, k1.p_2.F(65))
        }
    }
}
