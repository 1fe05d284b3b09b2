/*
 * Builds an EventCount from the JSON object's "count" field, read as a long.
 */
package app.shared

import app.model.EventCount
import com.google.gson.JsonObject

/**
 * A missing "count" throws, because Gson returns null for absent members.
 */
object LongTaskParser {
    // "count" is required.
    @JvmStatic
    fun parse(json: JsonObject): EventCount = EventCount(json["count"].asLong)
}
