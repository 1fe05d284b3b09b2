package parsing

import org.json.JSONObject

/** Reads the settings JSON the server sent into settings (a config.SettingsData). */
fun interface SettingsParser {
    fun parse(json: JSONObject): config.SettingsData
}
