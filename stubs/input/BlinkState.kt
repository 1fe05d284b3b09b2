// Stand-in for Compose foundation's text cursor blink state under the name input.BlinkState (AAR-only): alpha is the
// cursor's opacity (1 shown, 0 hidden), enabled whether it blinks at all.
package input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BlinkState(@JvmField val enabled: Boolean) {
    @JvmField
    val alpha: MutableState<Float> = mutableStateOf(0.0f)
}
