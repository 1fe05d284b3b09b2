// Stand-in for Compose Material's ripple node and its state-layer tween (AAR-only): presses are only kept,
// nothing is drawn.
package app.conversation2

import anim.TweenConfig
import com.google.android.gms.common.api.internal.k_2
import interaction.PressInteraction
import materialui.ColorSource

class RippleNode(@JvmField val bounded: Boolean, @JvmField val colorSource: ColorSource) {
    @JvmField
    var sizeKnown: Boolean = false

    @JvmField
    val pendingPresses = ArrayList<PressInteraction>()

    @JvmField
    val handledPresses = ArrayList<PressInteraction>()

    @JvmField
    var stateLayer: k_2? = null

    fun handlePress(interaction: PressInteraction) {
        handledPresses.add(interaction)
    }
}

object StateLayerSpecs {
    @JvmField
    val defaultTween = TweenConfig(durationMillis = 15)
}
