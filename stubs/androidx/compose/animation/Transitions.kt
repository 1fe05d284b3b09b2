// Stand-in for Compose animation's enter transitions and AnimatedVisibility (AAR-only): nothing animates; visible
// content is shown at once.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// The parts of an enter transition, by name, each with its animation spec.
data class EnterTransition(val parts: List<Pair<String, AnimationSpec<*>>>) {
    operator fun plus(enter: EnterTransition): EnterTransition = EnterTransition(parts + enter.parts)
}

fun fadeIn(animationSpec: AnimationSpec<Float> = tween(), initialAlpha: Float = 0f): EnterTransition =
    EnterTransition(listOf("fadeIn" to animationSpec))

fun scaleIn(animationSpec: AnimationSpec<Float> = tween(), initialScale: Float = 0f): EnterTransition =
    EnterTransition(listOf("scaleIn" to animationSpec))

fun slideIn(animationSpec: AnimationSpec<IntOffset> = tween(), initialOffset: (fullSize: IntSize) -> IntOffset): EnterTransition =
    EnterTransition(listOf("slideIn" to animationSpec))

interface AnimatedVisibilityScope

object AnimatedVisibilityScopeInstance : AnimatedVisibilityScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) AnimatedVisibilityScopeInstance.content()
}
