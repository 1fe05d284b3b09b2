/*
 * Two-argument lambda whose role depends on kind. Kind 0 casts p1 to a2.q and passes it to b_2.c
 * with a BlockInvoker around onClick. Other kinds treat p1 as a composer and show p7_2.t with
 * onClick and the default border.
 */
package app.restore

import app.ui4.p7_2
import k1.g0_2
import app.paywall3.BorderStyles
import kotlin.jvm.internal.Lambda

class ButtonContent(val onClick: Function0<Unit>, val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> androidx.compose.foundation.b_2.c(p1 as a2.q, BlockInvoker(onClick, 1))
            else -> {
                val composer = p1 as g0_2
                // Low two bits equal to 2 means bit 1 set, bit 0 clear: 2 or 6 qualify, 3 does
                // not.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    p7_2.t(onClick, null, false, null, null, null, BorderStyles.defaultBorder, composer, 805306368, 510)
                }
                Unit
            }
        }

    }
}
