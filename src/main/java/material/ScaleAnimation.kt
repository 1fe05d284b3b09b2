package material

import animation.Animatable
import kotlinx.coroutines.CoroutineScope

/** The scale of a choice row when its selection changes: a picked row shrinks to 0.8, the others go back to 1. */
class ScaleAnimation(
    private val scale: Animatable<*, *>,
    private val selected: Boolean,
    private val spec: Any?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (scale as Animatable<Float, Any?>).animateTo(if (selected) 0.8f else 1.0f, spec)
    }
}
