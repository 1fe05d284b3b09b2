package app.util5

import app.network.model.Headers
import com.google.gson.JsonObject

object RequestHeaders {
    /** Every key with its value as text; a value that is not a string fails with IllegalStateException. */
    @JvmStatic
    fun parse(json: JsonObject): Headers = Headers(json.entrySet().associateTo(LinkedHashMap()) { it.key to it.value.asString })
}
