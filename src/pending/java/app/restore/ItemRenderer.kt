package app.restore

import app.offers.PageActions
import j0.f2_2
import ju.PageStyle
import k1.g0_2
import app.checkout.PageEntry
import app.ui.state.PagerContent
import app.shortcuts.ShortcutUtils
import su.ListItem
import support.SpacingTokens
import app.util5.SharedUtils
import app.util5.z6_2
import vr.ActionSet
import vr.AppTheme

class ItemRenderer(
    val source: Any?,
    val steps: Any?,
    val target: Any?,
    val theme: Any?,
    val kind: Int,
) : Function4<Any?, Int, g0_2, Int, Unit> {
    override fun invoke(p1: Any?, p2: Int, p3: g0_2, p4: Int) {
        when (kind) {
            0 -> {
                val item = p1 as l0.b_2
                val index = p2
                val composer = p3
                val items = steps as List<*>
                // Skip recomposition when neither the scope nor the index changed.
                var dirty = p4
                if ((p4 and 6) == 0) {
                    dirty = (if (composer.f(item)) 4 else 2) or p4
                }
                if ((p4 and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val entry = (source as List<*>)[index] as ListItem
                    composer.b0(1805699008)
                    composer.b0(58247682)
                    if (index > 0) {
                        j0.c_2.g(
                            f2_2.l(
                                a2.n_2.a,
                                SpacingTokens.itemGap
                            ), composer
                        )
                    }
                    composer.p(false)
                    val pos =
                        if (items.size == 1) ItemPosition.SINGLE else if (index == 0) ItemPosition.FIRST else if (index == (items.size - 1)) ItemPosition.LAST else ItemPosition.MIDDLE
                    ShortcutUtils.renderItem(
                        target as ActionSet,
                        theme as AppTheme,
                        entry,
                        pos,
                        null,
                        composer,
                        0
                    )
                    composer.p(false)
                }
            }

            else -> {
                p1 as a0.r_2
                var itemIndex = p2
                val composer = p3
                val vm = (source as PagerContent).pages
                itemIndex = z6_2.e(
                    itemIndex,
                    g30.f_2(0, n20.n_2.o(vm), 1)
                )
                SharedUtils.renderContainer(
                    (vm.entries[itemIndex] as PageEntry).content,
                    steps as PageActions,
                    target as Function2<*, *, *>,
                    null,
                    null,
                    false,
                    null,
                    null,
                    theme as PageStyle,
                    composer,
                    0,
                    504,
                )
            }
        }
    }
}
