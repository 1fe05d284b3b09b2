/*
 * Recomposition lambda that calls the switch composable again with its captured checked state,
 * callback, modifier, enabled flag and colors, passing updated changed flags instead of the
 * incoming ones.
 */
package app.paywall3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.layout.Modifier2
import kotlin.jvm.internal.Lambda

class SwitchContentLambda(
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val modifier: Modifier2,
    val enabled: Boolean,
    val colors: SwitchColors,
    changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SwitchFunctions.Switch(checked, onCheckedChange, modifier, enabled, colors, composer, updateChangedFlags(1))
    }
}
