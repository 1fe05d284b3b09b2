// Stand-in for a Compose state holder as the gestures name it (AAR-only): state holds the latest value.
package reflect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ValueState(initial: Any? = null) {
    val state: MutableState<Any?> = mutableStateOf(initial)
}
