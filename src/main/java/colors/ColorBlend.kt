/*
 * Alpha-composites one packed ARGB colour over another in integer arithmetic.
 */
package colors

import android.graphics.Color

object ColorBlend {
    /** The foreground colour drawn over the background (alpha compositing). */
    @JvmStatic
    fun composite(foreground: Int, background: Int): Int {
        val fa = Color.alpha(foreground)
        val ba = Color.alpha(background)
        // Result alpha is 255 − (255 − ba)(255 − fa)/255; fa 128 over ba 255 gives 255.
        val a = 0xFF - (0xFF - ba) * (0xFF - fa) / 0xFF
        // Both colours fully transparent: return 0 before channel divides by a zero alpha.
        if (a == 0) return 0
        // Foreground weighted by fa, background by ba·(255 − fa), normalised by the result alpha.
        fun channel(f: Int, b: Int): Int = (0xFF * f * fa + b * ba * (0xFF - fa)) / (a * 0xFF)
        return Color.argb(
            a,
            channel(Color.red(foreground), Color.red(background)),
            channel(Color.green(foreground), Color.green(background)),
            channel(Color.blue(foreground), Color.blue(background))
        )
    }
}
