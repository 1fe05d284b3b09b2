// Stand-in for the paywall UI library's colour-scheme reader (obfuscated name a6_2, AAR-only): g tells whether the dark
// scheme is in use (b), from the hosting context's night mode, or light without a host.
package app.util5

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

object a6_2 {
    class Scheme(@JvmField val b: Boolean)

    @Composable
    @JvmStatic
    fun g(scheme: Any?): Scheme {
        val night = try {
            (LocalContext.current.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } catch (e: IllegalStateException) {
            false
        }
        return Scheme(night)
    }

    /** The paywall theme for the app config: the content runs in it as it is. */
    @JvmStatic
    fun a(config: Any?, content: Any?, composer: k1.g0_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
