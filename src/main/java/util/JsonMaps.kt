package util

import org.json.JSONArray
import org.json.JSONObject

/** Turns JSON objects into maps. */
object JsonMaps {
    /**
     * The object's entries as a map (JSON null as null). With deep, nested objects and arrays
     * become maps and lists too; else they are kept as JSON values.
     */
    @JvmStatic
    fun toMap(json: JSONObject, deep: Boolean): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = convert(json.get(key), deep)
        }
        return map
    }

    private fun convert(value: Any?, deep: Boolean): Any? = when {
        value == null || value == JSONObject.NULL -> null
        deep && value is JSONObject -> toMap(value, true)
        deep && value is JSONArray -> (0 until value.length()).map { convert(value.get(it), true) }
        else -> value
    }
}
