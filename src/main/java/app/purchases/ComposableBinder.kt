/*
 * Calls StyledButton again with the arguments it was first drawn with, taking the composer as the
 * block's first argument.
 */
package app.purchases

import app.bridge3.ModelMappers
import app.layout.Modifier2
import runtime.ComposerHelpers
import widgets.ButtonStyle
import widgets.ButtonVariant

/** Redraws a StyledButton with the arguments it was drawn with. */
class ComposableBinder(
    @JvmField val label: String,
    @JvmField val onClick: functions.Function0,
    @JvmField val style: ButtonStyle,
    @JvmField val modifier: Modifier2?,
    @JvmField val variant: ButtonVariant?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        // The lowest bit of changed is set before updateChangedFlags; defaults passes through as
        // it was.
        ModelMappers.StyledButton(label, onClick, style, modifier, variant, composer as runtime.Composer,
            ComposerHelpers.updateChangedFlags(changed or 1), defaults)
    }
}
