// Stand-in for Compose animation's colour animation on an infinite transition (AAR-only): the colour stays at its
// initial value, as nothing animates here.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Composable
fun InfiniteTransition.animateColor(
    initialValue: Color,
    targetValue: Color,
    animationSpec: AnimationSpec<Color>,
    label: String = "ColorAnimation",
): State<Color> = animate(initialValue, targetValue, animationSpec, label)
