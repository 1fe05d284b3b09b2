package app.compose2

import app.bridge3.ModelMappers
import widgets.ButtonStyle

/**
 * Composable content picked by kind. Kind 9 is a Placeholder's content: a button labelled second
 * that runs first (a functions.Function0).
 */
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            else -> ModelMappers.StyledButton(second as String, first as functions.Function0, ButtonStyle.DEFAULT, null, null,
                composer as runtime.Composer, 0, 0x18)
        }
    }
}
