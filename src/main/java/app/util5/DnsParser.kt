package app.util5

import app.events.Dns
import com.google.gson.JsonObject

object DnsParser {
    /** Both keys are required: a missing one throws NullPointerException, which the caller's parse catches. */
    @JvmStatic
    fun parseDns(json: JsonObject): Dns = Dns(json.get("duration").asLong, json.get("start").asLong)
}
