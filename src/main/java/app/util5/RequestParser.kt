package app.util5

import app.events.Request
import com.google.gson.JsonObject

object RequestParser {
    /** "headers" is optional; when present it must be an object of strings, else the caller's parse fails. */
    @JvmStatic
    fun parseRequest(json: JsonObject): Request = Request(json.get("headers")?.asJsonObject?.let { parseHeaders(it) })

    internal fun parseHeaders(json: JsonObject): app.requests.RequestHeaders =
        app.requests.RequestHeaders(json.entrySet().associateTo(LinkedHashMap()) { it.key to it.value.asString })
}
