package app.util5

import com.google.gson.JsonObject
import events.GraphqlError

// Parsers of the JSON parts a GraphQL performance entry carries.
object JsonParsers {
    /**
     * One GraphQL error: message is required (a missing one throws NullPointerException, as the other model parsers
     * expect); code, locations (line and column each) and path (names and indexes, as text) are read when there.
     */
    @JvmStatic
    fun parseGraphqlError(json: JsonObject): GraphqlError {
        val message = json.get("message")!!.asString
        val code = json.get("code")?.asString
        val locations = json.get("locations")?.asJsonArray?.map {
            val location = it.asJsonObject
            GraphqlError.Location(location.get("line")!!.asLong, location.get("column")!!.asLong)
        }
        val path = json.get("path")?.asJsonArray?.map { it.asString }
        return GraphqlError(message, code, locations, path)
    }
}
