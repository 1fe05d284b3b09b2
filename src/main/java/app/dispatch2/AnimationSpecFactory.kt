package app.dispatch2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/** Animation specs as the Java composables build them. */
object AnimationSpecFactory {
    /** The Float converter transitions animate with. */
    @JvmField
    val floatConverter: Any = Any()

    /** A transition's animated Float: nothing animates, so the state holds the target at once. */
    @JvmStatic
    fun animate(
        transition: AnimatedProgressState, initial: Float, target: Float, spec: Any?, converter: Any?,
        composer: k1.Composer, changed: Int,
    ): androidx.compose.runtime.State<Any?> = androidx.compose.runtime.mutableStateOf<Any?>(target)

    /** A tween of durationMillis after delayMillis; a null easing takes the default curve. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): FiniteAnimationSpec<Any?> =
        if (easing == null) tween(durationMillis, delayMillis) else tween(durationMillis, delayMillis, easing as Easing)
}
