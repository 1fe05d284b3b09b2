@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package activity.lifecycle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util5.StreakHelpers
import kotlin.jvm.internal.Lambda

/** Calls [content] in the form selected by [kind]. */
class ContentWrapper(
    private val content: ComposableLambda,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /** Always selects the first form; the second argument is ignored. */
    constructor(content: ComposableLambda, unused: Int) : this(content, 0, 0)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 never checks changed or skipping and always passes updateChangedFlags(7). The
            // content is the u1.c_2 StreakHelpers wrapped, and the composer the runtime's k1.g0_2.
            0 -> StreakHelpers.progressIndicatorView(content as u1.c_2, composer as k1.g0_2, updateChangedFlags(7))
            // When the low two bits of changed equal 2 and the composer is skipping, the group is
            // skipped; otherwise content runs.
            1 -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else content.invoke(composer, 0)
            2 -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else content.invoke(composer, 6)
            3 -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else content.invoke(composer, 0)
            // Kinds 4 and above pass the Modifier companion as the first argument, with 6 as
            // changed.
            4 -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else content.invoke(Modifier, composer, 6)
            else -> if ((changed and 3) == 2 && composer.skipping) composer.skipToGroupEnd() else content.invoke(Modifier, composer, 6)
        }
    }
}
