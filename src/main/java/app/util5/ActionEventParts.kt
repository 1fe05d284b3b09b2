package app.util5

import app.model.ActionTarget
import app.model.EventCount
import com.google.gson.JsonObject

// Readers of the parts of an action event; a missing required key throws NullPointerException.
object ActionEventTarget {
    @JvmStatic
    fun parse(json: JsonObject): ActionTarget = ActionTarget(json["name"].asString)
}

object ErrorParser {
    @JvmStatic
    fun parse(json: JsonObject): EventCount = EventCount(json["count"].asLong)
}

object CrashParser {
    @JvmStatic
    fun parse(json: JsonObject): EventCount = EventCount(json["count"].asLong)
}

object ResourceParser {
    @JvmStatic
    fun parse(json: JsonObject): EventCount = EventCount(json["count"].asLong)
}
