// Stand-in for a Compose Foundation node (AAR-only) that records how long its timer has run.
package foundation

import androidx.compose.runtime.State
import nodetree.ModifierNode

class TimedNode(@JvmField var timer: Timer?) : ModifierNode() {
    @JvmField
    var elapsed = 0L

    /** A running timer; time is its current reading in milliseconds. */
    class Timer(@JvmField val time: State<*>)
}
