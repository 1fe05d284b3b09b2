package app.homewidget

import android.content.Context
import android.os.Build
import androidx.core.content.edit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import l6.v
import l6.w_2

/**
 * Publishes widget previews for app widget receivers (API 35+).
 * Records the preview name of each receiver class in the "HomeWidgetPreviews" preferences.
 */
object WidgetPreviewManager {

    /**
     * Serializes preview publishing and the preference write, so concurrent calls cannot
     * interleave their edits.
     */
    private val mutex = Mutex()

    /**
     * Publishes the previews of a widget receiver and clears its recorded preview name.
     *
     * @param context Application context
     * @param providerClass The widget receiver class
     * @return true if widget previews are supported (API 35+) and the previews were published, false otherwise
     */
    suspend fun registerPreview(
        context: Context,
        providerClass: Class<*>
    ): Boolean {

        // Previews need API 35 (VANILLA_ICE_CREAM); older devices return false and leave the
        // preferences untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return false
        }
        // Only subclasses of w_2 are accepted; any other class returns false.
        if (!w_2::class.java.isAssignableFrom(providerClass)) {
            return false
        }

        // Needs an accessible no-argument constructor, otherwise this throws before the lock is
        // taken.
        providerClass.getDeclaredConstructor().newInstance()
        return mutex.withLock {
            storePreview(context, providerClass, previewLayoutResName = null)
        }
    }

    /**
     * Publishes the previews of a widget receiver and, on success, records or clears its preview name.
     */
    suspend fun storePreview(
        context: Context,
        providerClass: Class<*>,
        previewLayoutResName: String?
    ): Boolean {
        val receiverClass = providerClass.kotlin
        val widgetManager = v(context)
        val widgetCategories = y.w_2(1)
        widgetCategories.b[widgetCategories.d(7)] = 7
        val previewResult = widgetManager.b(receiverClass)
        // Any nonzero result counts as failure and leaves the stored name as it was.
        if (previewResult != 0) {
            return false
        }

        val providerName = providerClass.name
        val previewPrefs = context.getSharedPreferences("HomeWidgetPreviews", Context.MODE_PRIVATE)
        previewPrefs.edit {
            // Entries are keyed by the fully qualified class name, and null removes the entry
            // instead of storing a value.
            if (previewLayoutResName == null) {
                remove(providerName)
            } else {
                putString(providerName, previewLayoutResName)
            }
        }
        return true
    }
}
