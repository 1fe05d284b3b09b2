package cache

import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

/** Values the purchases SDK caches in its preferences, by key. */
class LocalCache(@JvmField val preferences: SharedPreferences) {
    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getString(key: String): String? = preferences.getString(key, null)

    /** The JSON object stored under key; null when there is none or it is not JSON. */
    fun readJson(key: String): JSONObject? {
        val text = getString(key) ?: return null
        return try {
            JSONObject(text)
        } catch (e: JSONException) {
            null
        }
    }
}
