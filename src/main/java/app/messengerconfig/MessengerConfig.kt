package app.messengerconfig

import android.content.SharedPreferences

/** The messenger's settings the app reads: the file extensions attachments may have. */
data class AppConfig(val trustedFileExtensions: List<String> = emptyList())

/** Holds the latest AppConfig. */
class AppConfigHolder(@Volatile var config: AppConfig = AppConfig())

/** The preferences the messenger's settings are written to. */
class PrefsStore(val dataStore: SharedPreferences)
