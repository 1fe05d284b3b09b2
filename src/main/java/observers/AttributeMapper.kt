package observers

import org.json.JSONObject

/** Mappers by kind over a JSON object; kind 0 pairs a key with the object's string under it. */
class AttributeMapper(@JvmField val json: JSONObject, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = when (kind) {
        0 -> Pair(key as String, json.getString(key))
        else -> throw IllegalStateException("Unknown mapper kind $kind")
    }
}
