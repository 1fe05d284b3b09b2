/*
 * Holds the arguments of one ScreenContent call so the same content can be composed again later.
 * On invoke it uses the composer it is handed and the flags it captured.
 */
package app.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.ComponentStyle
import app.offers.ItemSource
import app.util5.ComposeUiUtils

// Restart lambda that re-invokes ScreenContent with the caller's changed flags.
class ComposableInvokeLambda(
    private val owner: ComponentStyle,
    private val content: ItemSource,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val index: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, param: Int) {
        // The lowest bit is OR-ed into the captured flags before updateChangedFlags adjusts them
        // for this new call.
        val resolvedChanged = updateChangedFlags(changedFlags or 1)
        ComposeUiUtils.ScreenContent(owner, content, modifier, composer, resolvedChanged)
    }
}
