package app.shared

import app.model.Frustration
import com.google.gson.JsonObject

object ActionEventParser {
    // The "type" array is required; each entry is a frustration name.
    @JvmStatic
    fun parseFrustration(json: JsonObject): Frustration = Frustration(json["type"].asJsonArray.map { it.asString })
}
