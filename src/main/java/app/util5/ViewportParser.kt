package app.util5

import com.google.gson.JsonObject

object ViewportParser {
    /** The visible area in pixels. */
    data class Viewport(val width: Number, val height: Number)

    // Both keys are required: a missing one makes asNumber throw NullPointerException, which the
    // callers' parse functions catch.
    @JvmStatic
    fun parse(json: JsonObject): Viewport = Viewport(json["width"].asNumber, json["height"].asNumber)
}

