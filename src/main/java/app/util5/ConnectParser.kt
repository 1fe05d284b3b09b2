package app.util5

import com.google.gson.JsonObject
import timing.Connect

object ConnectParser {
    /** Both keys are required: a missing one throws NullPointerException, which the caller's parse catches. */
    @JvmStatic
    fun parseConnect(json: JsonObject): Connect = Connect(json.get("duration").asLong, json.get("start").asLong)
}
