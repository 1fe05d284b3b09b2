package app.util5

import app.events.Ssl
import com.google.gson.JsonObject

object SslParser {
    /** Both keys are required: a missing one throws NullPointerException, which the caller's parse catches. */
    @JvmStatic
    fun parseSsl(json: JsonObject): Ssl = Ssl(json.get("duration").asLong, json.get("start").asLong)
}
