/*
 * Composable lambda that shows a dialog button's content, chosen by kind. Kinds 0, 2, 3 and every
 * other value pass a string looked up through labelResolver to w9_2.b. Kind 1 calls EmptyBalances.
 * The skip check runs before the dispatch, so for every kind, changed with bit 16 set, bit 1 clear
 * and E() true ends in V() and draws nothing.
 */
package app.restore

import app.util5.EmptyBalances
import g1.w9_2
import k1.g0_2
import app.ui.AppTheme
import app.ui.StringKey
import w3.k_2
import kotlin.jvm.internal.Lambda

class DialogButtonContent(
    val labelResolver: AppTheme,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any?, g0_2, Int, Unit> {
    override fun invoke(
        scope: Any?,
        composer: g0_2,
        changed: Int
    ) {
        // Nothing changed and the composer may skip: leave the group untouched
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
            return
        }
        // Any kind outside 0 to 3, including negatives, falls to the DONE label.
        when (kind) {
            // Kind 0 alone passes k_2(3) and mask 130558, where the others pass null and 131070.
            0 -> w9_2.b(
                labelResolver.getString(StringKey.NO_THANKS), null, 0L, 0L, null, 0L, k_2(3), 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 130558
            )
            // Unlike the other branches, this call receives neither the composer nor flags.
            1 -> EmptyBalances(labelResolver)
            2 -> w9_2.b(
                labelResolver.getString(StringKey.CONTACT_SUPPORT), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
            3 -> w9_2.b(
                labelResolver.getString(StringKey.DISMISS), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
            else -> w9_2.b(
                labelResolver.getString(StringKey.DONE), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070
            )
        }
    }
}
