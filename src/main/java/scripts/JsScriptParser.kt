/*
 * Builds a JsScript from a Gson object, reading each field from its snake_case key.
 */
package scripts

import com.google.gson.JsonObject

/** Reads a long animation frame's script entry; absent fields stay null. */
object JsScriptParser {
    /**
     * Only a missing key gives null; a key holding JSON null is a JsonNull object, so its accessor
     * still runs.
     */
    @JvmStatic
    fun toJsScript(json: JsonObject): JsScript = JsScript(
        json.get("duration")?.asLong,
        json.get("pause_duration")?.asLong,
        json.get("start_time")?.asNumber,
        json.get("execution_start")?.asNumber,
        json.get("source_url")?.asString,
        json.get("source_function_name")?.asString,
        json.get("source_char_position")?.asLong,
        json.get("invoker")?.asString,
        json.get("invoker_type")?.asString,
        json.get("window_attribution")?.asString,
    )
}
