// Stand-in for Compose animation's colour animations and AnimatedContent (AAR-only): nothing animates, so an infinite
// transition's colour stays at its initial value, animateColorAsState is the target at once and the content shows the
// target state.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun InfiniteTransition.animateColor(
    initialValue: Color,
    targetValue: Color,
    animationSpec: AnimationSpec<Color>,
    label: String = "ColorAnimation",
): State<Color> = animate(initialValue, targetValue, animationSpec, label)

@Composable
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color>? = null,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = rememberUpdatedState(targetValue)

interface AnimatedContentScope : AnimatedVisibilityScope

object AnimatedContentScopeInstance : AnimatedContentScope

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    AnimatedContentScopeInstance.content(targetState)
}
