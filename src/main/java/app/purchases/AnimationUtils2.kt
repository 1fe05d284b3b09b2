package app.purchases

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/** Horizontal slides of a whole screen, offset by what [offset] gives for the screen's width. */
object AnimationUtils2 {
    @JvmStatic
    fun enter(offset: Function1<Any?, Any?>, spec: FiniteAnimationSpec<*>): EnterTransition =
        EnterTransition("slideHorizontally", spec, 0f)

    @JvmStatic
    fun exit(offset: Function1<Any?, Any?>, spec: FiniteAnimationSpec<*>): ExitTransition =
        ExitTransition("slideHorizontally", spec, 0f)
}
