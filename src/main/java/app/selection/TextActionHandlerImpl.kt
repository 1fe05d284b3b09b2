package app.selection

import kotlin.coroutines.CoroutineContext

/**
 * Carries out the text action on a selection (the selected part of a text, its range packed as in
 * app.text.SelectionRange); context is where the action runs.
 */
class TextActionHandlerImpl(
    @JvmField val context: CoroutineContext,
    private val action: (CharSequence) -> Unit,
) {
    fun perform(selected: CharSequence) {
        action(selected)
    }
}
