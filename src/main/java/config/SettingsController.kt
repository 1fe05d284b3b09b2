package config

import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Keeps the crash reporter's settings: parser reads them, cacheFile holds the last ones, request says which app
 * instance asks, settingsRef the ones in force and settingsTaskRef the task waiting for them.
 */
class SettingsController(
    @JvmField val context: Any?,
    @JvmField val request: SettingsRequest,
    @JvmField val parser: Any?,
    @JvmField val cacheFile: Any?,
) {
    @JvmField
    val settingsRef: Any = AtomicReference<Any?>(null)

    @JvmField
    val settingsTaskRef: Any = AtomicReference(com.google.android.gms.tasks.TaskCompletionSource<Any?>())

    /** Who asks for settings: the app instance's id. */
    class SettingsRequest(@JvmField val instanceId: String)

    companion object {
        @JvmStatic
        fun logSettings(prefix: String, json: JSONObject) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", prefix + json)
        }
    }
}
