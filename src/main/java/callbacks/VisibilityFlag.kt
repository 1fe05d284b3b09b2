package callbacks

import androidx.compose.runtime.MutableState

/** Sets the flag when its event comes (kind 5: the video player reports that it is ready). */
class VisibilityFlag(private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> flag.value = true
            else -> error("unknown kind $kind")
        }
    }
}
