/*
 * Only text and selection are saved, so a restore yields a fresh MutableState without the
 * composition range.
 */
package saving

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Saves a text field's state as [text, selection start, selection end]. */
val textFieldStateSaver: Saver<MutableState<TextFieldValue>, Any> = Saver(
    { state -> listOf(state.value.text, state.value.selection.start, state.value.selection.end) },
    { saved ->
        val list = saved as List<*>
        // The casts assume the list the save lambda made: index 0 is the text, 1 the start, 2 the
        // end.
        mutableStateOf(TextFieldValue(list[0] as String, TextRange(list[1] as Int, list[2] as Int)))
    },
)
