// Stand-in for Compose animation's default spec under the name specs.AnimationSpecs (AAR-only): describes an
// animation; nothing is animated.
package specs

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    @JvmStatic
    fun defaultSpec(): AnimationSpec<Any?> = tween()
}
