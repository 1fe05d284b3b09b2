/*
 * Composable lambda with two bodies chosen by kind. Kind 0 casts the scope to q8 and folds into
 * the changed flags whether it differs. It then skips or calls a9_2.c with two fields read from
 * the a1_2.a local. Any other kind shows the typing indicator preview. The companion keeps one
 * shared instance per kind.
 */
package app.restore

import app.util5.ChatViews.TypingIndicatorPreview as TypingIndicator
import app.ui4.a1_2
import app.ui4.a9_2
import app.ui4.q8
import app.ui4.z0_2
import k1.g0_2
import kotlin.jvm.internal.Lambda

class CardContent(
    arity: Int,
    val kind: Int
) : Lambda<Unit>(arity), Function3<Any?, g0_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: g0_2, changed: Int) {
        when (kind) {
            0 -> {
                val key = scope as q8
                var flags = changed
                // Record whether the scope argument changed since the last composition
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(key)) 4 else 2
                }
                if ((flags and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val local = a1_2.a
                    a9_2.c(
                        key, null, null, (composer.j(local) as z0_2).y, (composer.j(local) as z0_2).z, 0L, 0L, 0L,
                        composer, flags and 0xe, 462
                    )
                }
            }
            else -> {
                // Mask 0x11 keeps bits 1 and 16; only 16 with E() true takes the V() path.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    TypingIndicator(0, composer)
                }
            }
        }
    }

    /**
     * Arity 3 matches invoke's three parameters; kinds 0 and 1 pick the two branches.
     */
    companion object {
        @JvmField
        val ContentInstance = CardContent(3, 0)

        @JvmField
        val PreviewInstance = CardContent(3, 1)
    }
}
