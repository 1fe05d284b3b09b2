package app.util5

import com.google.gson.JsonObject
import model.FirstByte

object FirstByteParser {
    /** Both keys are required: a missing one throws NullPointerException, which the caller's parse catches. */
    @JvmStatic
    fun parseFirstByte(json: JsonObject): FirstByte = FirstByte(json.get("duration").asLong, json.get("start").asLong)
}
