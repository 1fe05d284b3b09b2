// Stand-in for Compose's keyboard-visibility state under the name ui.KeyboardUtils (AAR-only): there is no software
// keyboard here, so the remembered state says hidden until someone sets it.
package ui

object KeyboardUtils {
    @JvmStatic
    fun rememberKeyboardVisibility(composer: k1.g0_2): k1.y0_2<Any?> {
        var state = composer.P()
        if (state === k1.j_2.a) {
            state = k1.p_2.x(false)
            composer.l0(state)
        }
        @Suppress("UNCHECKED_CAST")
        return state as k1.y0_2<Any?>
    }
}
