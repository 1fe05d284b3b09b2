/*
 * Draws a string resource as centered text in the stored color, using the text style read from the
 * LocalTextColors composition local. Both branches skip their group when the changed bits report
 * no change and the composer is skipping; they differ only in the boolean and the integer
 * arguments after the alignment and in the trailing flag values passed to Text2.
 */
package app.paywall3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.style.TextAlign
import app.layout.Modifier2
import app.ui4.LocalTextColors
import app.ui4.Text2
import app.util5.StringResources
import kotlin.jvm.internal.Lambda

class TextLambda(
    val stringRes: Int,
    val modifier: Modifier2,
    val color: Long,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The string and the style are read through the composer, so both are resolved
                // during composition.
                val text = StringResources.getStringResource(stringRes, composer)
                val style = composer.consume(LocalTextColors).textStyle
                val align = TextAlign.Center
                Text2(
                    text, modifier, color, 0L, null, 0L, align, 0L, 0, false, 1, 0, null, style,
                    composer, 0, 3456, 52728
                )
            }
        } else {
            // Every kind other than 0 takes this branch.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = StringResources.getStringResource(stringRes, composer)
                val style = composer.consume(LocalTextColors).textStyle
                val align = TextAlign.Center
                Text2(
                    text, modifier, color, 0L, null, 0L, align, 0L, 0, true, 0, 0, null, style,
                    composer, 0, 384, 60920
                )
            }
        }
    }
}
