// Stand-in for Compose animation's animateFloatAsState under the name animation.FloatAnimations (AAR-only): with no
// frame clock the state holds the target at once.
package animation

import androidx.compose.animation.core.AnimationSpec

object FloatAnimations {
    @JvmStatic
    fun animate(target: Float, spec: AnimationSpec<*>?, label: String, composer: k1.Composer, changed: Int, defaults: Int): k1.h1_2 =
        k1.p_2.x(target)
}
