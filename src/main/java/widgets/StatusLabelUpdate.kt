package widgets

import app.bridge3.ModelMappers
import runtime.ComposerHelpers

/** Redraws a StatusLabel with the arguments it was first drawn with. */
class StatusLabelUpdate(
    @JvmField val changed: Int,
    @JvmField val value: Long,
    @JvmField val text: String,
    @JvmField val busy: Boolean,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        ModelMappers.StatusLabel(text, busy, value, composer as runtime.Composer, ComposerHelpers.updateChangedFlags(changed or 1))
    }
}
