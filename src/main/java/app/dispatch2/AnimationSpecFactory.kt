package app.dispatch2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/**
 * Animation specs as the Java composables build them; animate is animateFloat on a transition, where nothing animates, so
 * the state holds the target value at once (floatConverter stands for the Float converter).
 */
object AnimationSpecFactory {
    @JvmField
    val floatConverter: Any = Any()

    /** Float values as one-component vectors, and back. */
    @JvmField
    val converter: TwoWayConverter = TwoWayConverter(
        { value: Any? -> AnimationVector((value as Number).toFloat()) },
        { vector: Any? -> (vector as AnimationVector).values[0] },
    )

    /** A vector with the same components, which the animation can move without touching the given one. */
    @JvmStatic
    fun copyVector(vector: AnimationVector): AnimationVector = AnimationVector(*vector.values.copyOf())

    /** The spec an update is reported with when none was given (the default tween). */
    @JvmField
    val defaultSpec: FiniteAnimationSpec<Any?> = tween()

    @JvmStatic
    fun animate(transition: AnimatedProgressState, initial: Float, target: Float, spec: Any?, converter: Any?,
        composer: k1.Composer?, changed: Int): androidx.compose.runtime.State<Any?> =
        androidx.compose.runtime.mutableStateOf(target)

    /** A spring; the last argument marks the arguments left at their defaults (nothing animates, so kept as given). */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, defaults: Int): animation.SpringConfig =
        animation.SpringConfig(dampingRatio, stiffness, visibilityThreshold)

    /** A tween of durationMillis after delayMillis; a null easing takes the default curve. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): FiniteAnimationSpec<Any?> =
        if (easing == null) tween(durationMillis, delayMillis) else tween(durationMillis, delayMillis, easing as Easing)
}
