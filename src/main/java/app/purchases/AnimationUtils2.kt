package app.purchases

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

/** Horizontal slides of a whole screen, offset by what [offset] gives for the screen's width. */
object AnimationUtils2 {
    /** Content fading in with spec (the mask's alpha left at its default). */
    @JvmStatic
    fun rememberPagingFlow(spec: FiniteAnimationSpec<Any?>, defaults: Int): purchases.PagingFlow =
        purchases.PagingFlow(androidx.compose.animation.fadeIn(spec as FiniteAnimationSpec<Float>))

    /** Content fading out with spec. */
    @JvmStatic
    fun rememberPagingStore(spec: FiniteAnimationSpec<Any?>, defaults: Int): purchases.PagingStore =
        purchases.PagingStore(androidx.compose.animation.fadeOut(spec as FiniteAnimationSpec<Float>))

    @JvmStatic
    fun enter(offset: Function1<Any?, Any?>, spec: FiniteAnimationSpec<*>): EnterTransition =
        androidx.compose.animation.slideInHorizontally(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) { offset(it) as Int }

    @JvmStatic
    fun exit(offset: Function1<Any?, Any?>, spec: FiniteAnimationSpec<*>): ExitTransition =
        androidx.compose.animation.slideOutHorizontally(spec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>) { offset(it) as Int }
}
