package helper

import org.json.JSONObject

/**
 * Stored attributes by name: store the key-value store they live in, second the base key (a lazily made String).
 * The merged attributes are kept as one JSON object under the base key; loadAttributes reads it back.
 */
class AppHelper(@JvmField val store: Any?, @JvmField val second: Any?) {
    fun loadAttributes(): Map<String, Map<String, String>> {
        val base = (second as Lazy<*>).value as String
        val json = (store as app.avatar2.StringHelpers).readJson(base) ?: return emptyMap()
        val result = LinkedHashMap<String, Map<String, String>>()
        for (name in json.keys()) {
            val attributes = json.getJSONObject(name)
            result[name] = attributes.keys().asSequence().associateWith { attributes.getString(it) }
        }
        return result
    }
}
