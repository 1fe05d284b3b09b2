// Stand-in for Compose animation's vertical expand and shrink transitions (AAR-only).
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment

/**
 * Ignores expandFrom, shrinkTowards and clip, which Compose uses; nothing animates.
 */
fun expandVertically(
    animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>? = null,
    expandFrom: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
): EnterTransition = EnterTransition("expandVertically", animationSpec, 0f)

fun shrinkVertically(
    animationSpec: FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>? = null,
    shrinkTowards: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
): ExitTransition = ExitTransition("shrinkVertically", animationSpec, 0f)
