package app.integration

import android.content.Context
import android.os.Build
import java.util.Locale

object LocaleHelper {
    /** The locale the app's resources are shown in: the first of the configuration's locales. */
    @JvmStatic
    fun getLocale(context: Context): Locale {
        val configuration = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= 24) configuration.locales[0] else @Suppress("DEPRECATION") configuration.locale
    }
}
