package app.events

import androidx.compose.runtime.MutableState
import app.chat.state.FeedbackState

/**
 * What an attribute field does with typed text: it becomes the field's value (valueState); the dial code of a phone
 * field (codeState) is chosen apart from the text and is kept.
 */
class ValueChangeHandler(
    @JvmField val state: FeedbackState,
    @JvmField val valueState: MutableState<String>,
    @JvmField val codeState: MutableState<String>,
    @JvmField val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        valueState.value = text
    }
}
