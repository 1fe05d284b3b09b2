package config

import app.bridge3.ModelMappers
import app.layout.Modifier2
import runtime.ComposerHelpers

/** Redraws a composable with the arguments it was drawn with, picked by kind; kind 14 is a ModelMappers Placeholder. */
class RestartLambda(
    @JvmField val text: String,
    @JvmField val action: functions.Function0,
    @JvmField val modifier: Modifier2,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, ignored: Any?) {
        when (kind) {
            else -> ModelMappers.Placeholder(ComposerHelpers.updateChangedFlags(changed or 1), modifier, action, text, composer as runtime.Composer)
        }
    }
}
