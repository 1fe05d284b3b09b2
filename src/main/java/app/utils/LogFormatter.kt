package app.utils

import com.google.gson.Gson

object LogFormatter {
    private val gson = Gson()

    /** A request's parameters as the JSON text of its body. */
    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
