package platform

import java.util.concurrent.ConcurrentHashMap

/** Holds the settings fetched per application id; an id with none fetched has no settings (null). */
object FetchedAppSettingsManager {
    private val settings = ConcurrentHashMap<String, FetchedAppSettings>()

    @JvmStatic
    fun setAppSettings(applicationId: String, appSettings: FetchedAppSettings) {
        settings[applicationId] = appSettings
    }

    @JvmStatic
    fun getAppSettings(applicationId: String?, forceRequery: Boolean): FetchedAppSettings? {
        if (applicationId == null) return null
        return settings[applicationId]
    }
}
