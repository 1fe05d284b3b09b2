// Stand-in for Compose animation's horizontal slide transitions (AAR-only):
// nothing animates.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Unlike Compose, the offset lambdas are ignored; nothing slides.
 */
fun slideInHorizontally(
    animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null,
    initialOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition("slideHorizontally", animationSpec, 0f)

fun slideOutHorizontally(
    animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null,
    targetOffsetX: (fullWidth: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition("slideHorizontally", animationSpec, 0f)
