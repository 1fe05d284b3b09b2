package app.dispatch2

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween

/** Animation specs as the Java composables build them. */
object AnimationSpecFactory {
    /** A tween of durationMillis after delayMillis; a null easing takes the default curve. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): FiniteAnimationSpec<Any?> =
        if (easing == null) tween(durationMillis, delayMillis) else tween(durationMillis, delayMillis, easing as Easing)
}
