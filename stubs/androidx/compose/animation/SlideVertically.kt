// Stand-in for Compose animation's vertical slide transitions and the joining of exit transitions (AAR-only):
// nothing animates.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec

fun slideInVertically(
    animationSpec: FiniteAnimationSpec<*>? = null,
    initialOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): EnterTransition = EnterTransition("slideVertically", animationSpec, 0f)

fun slideOutVertically(
    animationSpec: FiniteAnimationSpec<*>? = null,
    targetOffsetY: (fullHeight: Int) -> Int = { -it / 2 },
): ExitTransition = ExitTransition("slideVertically", animationSpec, 0f)

/** Both exit effects at once: the kinds are joined with "+", the first one's spec is kept. */
operator fun ExitTransition.plus(exit: ExitTransition): ExitTransition = ExitTransition(kind + "+" + exit.kind, spec, target)
