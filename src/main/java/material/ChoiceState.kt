package material

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import choices.ChoiceItem

/** The choice picked in a single-choice list; null until one is picked. */
class ChoiceState {
    val selection: MutableState<ChoiceItem?> = mutableStateOf(null)

    fun select(choice: ChoiceItem?) {
        selection.value = choice
    }
}
