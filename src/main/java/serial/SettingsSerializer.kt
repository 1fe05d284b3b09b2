/*
 * DataStore calls readFrom and writeTo with its file streams; the private constructor leaves the
 * companion's instance as the only one.
 */
package serial

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import org.json.JSONException
import org.json.JSONObject

/** Stores settings as one JSON object in UTF-8; an empty store reads as an empty object. */
class SettingsSerializer private constructor() : Serializer<JSONObject> {
    /**
     * A getter, so each call builds a fresh empty object rather than sharing one.
     */
    override val defaultValue: JSONObject
        get() = JSONObject()

    override suspend fun readFrom(input: InputStream): JSONObject {
        val text = input.bufferedReader().readText()
        if (text.isEmpty()) return defaultValue
        try {
            return JSONObject(text)
        } catch (e: JSONException) {
            // Wrapping as CorruptionException lets DataStore's corruption handler, if one is set,
            // replace the data.
            throw CorruptionException("Cannot read settings", e)
        }
    }

    override suspend fun writeTo(t: JSONObject, output: OutputStream) {
        output.write(t.toString().toByteArray(Charsets.UTF_8))
    }

    companion object {
        @JvmField
        val instance = SettingsSerializer()
    }
}
