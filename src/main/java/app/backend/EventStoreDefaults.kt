package app.backend

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * How the general and ad event stores write and read their entries: each event as one line of JSON, read back as a
 * JSON object.
 */
object EventStoreDefaults {
    private val gson = Gson()

    @JvmStatic
    fun eventSerializer(event: Any?): String = gson.toJson(event)

    @JvmStatic
    fun eventDeserializer(line: String): Any? = JsonParser.parseString(line).asJsonObject

    @JvmStatic
    fun adEventSerializer(event: Any?): String = gson.toJson(event)

    @JvmStatic
    fun adEventDeserializer(line: String): Any? = JsonParser.parseString(line).asJsonObject
}
