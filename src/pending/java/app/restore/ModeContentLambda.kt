/*
 * Calls SubscriptionBadge with the stored content and state and updateChangedFlags(1); both
 * branches of mode make the identical call, so mode has no effect on output, and flags is accepted
 * but never stored.
 */
package app.restore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.settings.SettingsState
import app.theme.AppTheme
import app.util5.SubscriptionBadge
import kotlin.jvm.internal.Lambda

class ModeContentLambda(
    @JvmField val content: SettingsState,
    @JvmField val state: AppTheme,
    flags: Int,
    @JvmField val mode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                SubscriptionBadge(content, state, composer, updateChangedFlags(1))
            }
            else -> {
                SubscriptionBadge(content, state, composer, updateChangedFlags(1))
            }
        }
    }
}
