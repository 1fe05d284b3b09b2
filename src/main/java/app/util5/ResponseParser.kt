package app.util5

import app.events.Response
import com.google.gson.JsonObject

object ResponseParser {
    /** "headers" is optional; when present it must be an object of strings, else the caller's parse fails. */
    @JvmStatic
    fun parseResponse(json: JsonObject): Response = Response(json.get("headers")?.asJsonObject?.let { RequestParser.parseHeaders(it) })
}
