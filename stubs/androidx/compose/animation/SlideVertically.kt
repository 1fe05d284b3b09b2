// Stand-in for Compose animation's vertical slide transitions (AAR-only):
// nothing animates.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

/**
 * Unlike Compose, initialOffsetY and targetOffsetY are ignored; nothing slides.
 */
fun slideInVertically(
    animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null,
    initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition("slideVertically", animationSpec, 0f)

fun slideOutVertically(
    animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>? = null,
    targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition("slideVertically", animationSpec, 0f)
