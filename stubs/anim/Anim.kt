// Stand-in for Compose animation's Animatable, tween and the ripple state-layer fades (AAR-only): values
// jump to their targets; nothing is drawn or timed.
package anim

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import com.google.android.gms.common.api.internal.k_2

/** A value that animates towards a target; here it takes the target at once. */
class AnimatedValue(private var value: Any?) {
    fun currentValue(): Any? = value

    suspend fun animateTo(target: Any?) {
        value = target
    }

    suspend fun snapTo(target: Any?) {
        value = target
    }
}

object Easings {
    @JvmField
    val linear: Easing = LinearEasing
}

data class TweenConfig(val durationMillis: Int = 300, val delayMillis: Int = 0, val easing: Easing = Easings.linear)

fun animatableOf(initial: Float): AnimatedValue = AnimatedValue(initial)

/** Fades a ripple state layer (its animatable in c) in to alpha. */
suspend fun animateStateLayerIn(stateLayer: k_2, alpha: Float, spec: TweenConfig) {
    (stateLayer.c as AnimatedValue).animateTo(alpha)
}

/** Fades a ripple state layer (its animatable in c) out to 0. */
suspend fun animateStateLayerOut(stateLayer: k_2, spec: TweenConfig) {
    (stateLayer.c as AnimatedValue).animateTo(0.0f)
}
