// Stand-in for Compose animation's infinite transitions and keyframes (AAR-only): nothing animates here, so each
// animated value stays at its initial value; the specs only describe the animation.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class InfiniteTransition(val label: String) {
    /** A value the transition would move from initialValue to targetValue and back, by animationSpec. */
    fun <T> animate(initialValue: T, targetValue: T, animationSpec: AnimationSpec<T>, label: String): State<T> =
        mutableStateOf(initialValue)
}

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = InfiniteTransition(label)

@Composable
fun InfiniteTransition.animateFloat(
    initialValue: Float,
    targetValue: Float,
    animationSpec: AnimationSpec<Float>,
    label: String = "FloatAnimation",
): State<Float> = animate(initialValue, targetValue, animationSpec, label)

/** An animation repeated for ever. */
data class InfiniteRepeatableSpec<T>(val animation: AnimationSpec<T>) : AnimationSpec<T>

fun <T> infiniteRepeatable(animation: AnimationSpec<T>): InfiniteRepeatableSpec<T> = InfiniteRepeatableSpec(animation)

/** Keyframes set up by init (run on the spec's config when the animation would be built). */
data class KeyframesSpec<T>(val init: Function1<*, *>) : FiniteAnimationSpec<T>

fun <T> keyframes(init: Function1<*, *>): KeyframesSpec<T> = KeyframesSpec(init)
