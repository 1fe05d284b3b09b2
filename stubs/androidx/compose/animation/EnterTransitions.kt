// Stand-in for Compose animation's scale and slide transitions and AnimatedVisibility (AAR-only):
// nothing animates; visible content is shown at once.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Unlike Compose, nothing animates: AnimatedVisibility shows or drops content at once, and slideIn
 * ignores initialOffset.
 */
fun scaleIn(animationSpec: FiniteAnimationSpec<Float>? = null, initialScale: Float = 0f): EnterTransition =
    EnterTransition("scale", animationSpec, initialScale)

fun slideIn(animationSpec: FiniteAnimationSpec<IntOffset>? = null, initialOffset: (fullSize: IntSize) -> IntOffset): EnterTransition =
    EnterTransition("slide", animationSpec, 0f)

interface AnimatedVisibilityScope

object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) AnimatedVisibilityScopeInstance.content()
}
