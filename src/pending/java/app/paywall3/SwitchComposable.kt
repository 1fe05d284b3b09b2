/*
 * Replays the preview helper's Switch with the captured checked state, border width, click
 * handler, modifier and colors; the constructor's changed value is not kept, and a fixed flag
 * value is passed instead.
 */
package app.paywall3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.layout.Modifier2
import app.runtime.ComposableContent
import kotlin.jvm.internal.Lambda

class SwitchComposable(
    val checked: Boolean,
    val borderWidth: Float,
    val onClick: () -> Unit,
    val modifier: Modifier2,
    val colors: ComposableContent,
    changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        PreviewHelper.Switch(checked, borderWidth, onClick, modifier, colors, composer, updateChangedFlags(24625))
    }
}
