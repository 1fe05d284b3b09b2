package json

import com.google.gson.Gson

/** Writes request bodies (maps, lists, values) as JSON text. */
object JsonSerializer {
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
