// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementations (b5.Api35InsetsController,
// Api30InsetsController, LegacyInsetsController; AAR-only): setAppearanceLight asks for dark status bar icons (true)
// or light ones (false) through the window's system UI flags.
package b5

import android.view.View
import android.view.Window

open class LegacyInsetsController(@JvmField val window: Window, @JvmField val compat: Any?) {
    fun setAppearanceLight(light: Boolean) {
        val decor = window.decorView
        @Suppress("DEPRECATION")
        val flags = decor.systemUiVisibility
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

open class Api30InsetsController(window: Window, compat: Any?) : LegacyInsetsController(window, compat)

class Api35InsetsController(window: Window, compat: Any?) : Api30InsetsController(window, compat)
