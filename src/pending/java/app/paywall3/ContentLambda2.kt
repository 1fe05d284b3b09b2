/*
 * Composable content lambda whose kind chooses what it draws. Kind 0 shows the error drawable in
 * an icon box, kind 1 draws nothing, kind 2 shows the preview helper's error screen, and any other
 * kind shows its empty screen.
 */
package app.paywall3

import ai.ixtalia.android.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.IconBox
import app.util5.IconResolver
import kotlin.jvm.internal.Lambda

class ContentLambda2(arity: Int, val kind: Int) :
    Lambda<Unit>(arity),
    (Composer, Int) -> Unit {

    // Always uses an arity of 2; the first and last arguments are ignored.
    constructor(arity: Int, kind: Int, flag: Boolean) : this(2, kind)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Changed bits equal to 2 mean no input changed, so while the composer is skipping the
            // whole group is skipped.
            0 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                IconBox(
                    IconResolver.resolve(R.drawable.error, 0, composer),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
            }

            1 -> if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }

            2 -> PreviewHelper.showError(updateChangedFlags(1), composer)
            else -> PreviewHelper.showEmpty(updateChangedFlags(1), composer)
        }
    }

    companion object {
        @JvmField
        val errorContent = ContentLambda2(2, 0)

        @JvmField
        val emptyContent = ContentLambda2(2, 1)
    }
}
