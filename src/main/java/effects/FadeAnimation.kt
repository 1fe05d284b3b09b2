package effects

import animation.Animatable
import kotlinx.coroutines.CoroutineScope

/**
 * The fade of a choice row when its selection changes: a picked row fades out (alpha 0), the others back in
 * (alpha 1), with the given motion spec.
 */
class FadeAnimation(
    private val alpha: Animatable<*, *>,
    private val selected: Boolean,
    private val spec: Any?,
    private val onClick: () -> Unit,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (alpha as Animatable<Float, Any?>).animateTo(if (selected) 0.0f else 1.0f, spec)
    }
}
