package app.util5

import app.model.ViewInfo
import com.google.gson.JsonObject

object ViewParser {
    /** The view in the JSON object; "id" is required, so a missing one throws NullPointerException. */
    @JvmStatic
    fun parseView(json: JsonObject): ViewInfo = ViewInfo(json.get("id").asString)
}
