package app.util5

import app.events.Redirect
import com.google.gson.JsonObject

object RedirectParser {
    /** Both keys are required: a missing one throws NullPointerException, which the caller's parse catches. */
    @JvmStatic
    fun parseRedirect(json: JsonObject): Redirect = Redirect(json.get("duration").asLong, json.get("start").asLong)
}
