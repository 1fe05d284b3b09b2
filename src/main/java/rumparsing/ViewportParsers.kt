package rumparsing

import com.google.gson.JsonObject

/** A viewport's size in pixels. */
data class Viewport(val width: Number, val height: Number)

object ViewportParsers {
    /** The viewport in a JSON object; a missing width or height throws (the callers catch it). */
    @JvmStatic
    fun fromJson(json: JsonObject): Viewport = Viewport(json.get("width").asNumber, json.get("height").asNumber)
}
