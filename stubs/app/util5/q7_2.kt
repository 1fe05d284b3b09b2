// Stand-in for the paywall UI library's stack renderer (obfuscated name q7_2, AAR-only): it draws nothing here (d also in
// the composer-passing form).
package app.util5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object q7_2 {
    @Composable
    @JvmStatic
    fun d(
        style: nt.b0_2,
        state: du.f_2,
        onAction: Function2<*, *, *>,
        modifier: Modifier,
        background: Any?,
        clip: Boolean,
        shadow: Any?,
        border: Any?,
        actions: ju.h_2?,
    ) {
    }

    /** d as the composer-passing callers call it. */
    @JvmStatic
    fun d(
        style: nt.b0_2, state: du.f_2, onAction: Function2<*, *, *>, modifier: a2.q, background: Any?, clip: Boolean,
        shadow: Any?, border: Any?, actions: ju.h_2?, composer: k1.g0_2, changed: Int, defaults: Int,
    ) {
        d(style, state, onAction, modifier, background, clip, shadow, border, actions)
    }
}
