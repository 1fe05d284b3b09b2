// Stand-in for the events SDK's indexing-settings parser (outside code): the settings JSON as an object.
package settingsparse

import org.json.JSONObject

object SettingsParser {
    @JvmStatic
    fun parse(json: String, accessToken: Any?, applicationId: String?): JSONObject = JSONObject(json)
}
