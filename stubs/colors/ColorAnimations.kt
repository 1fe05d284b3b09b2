// Stand-in for Compose animation's animateColorAsState under the name colors.ColorAnimations (AAR-only): with no
// frame clock the state holds the target colour at once.
package colors

import androidx.compose.animation.core.AnimationSpec

object ColorAnimations {
    @JvmStatic
    fun animate(target: Long, spec: AnimationSpec<*>?, label: String, composer: k1.Composer, changed: Int, defaults: Int): k1.h1_2 =
        k1.p_2.x(app.sntp.Color2(target))
}
