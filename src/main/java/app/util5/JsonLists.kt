package app.util5

import app.util5.JsonUtils.unwrapJsonMap
import org.json.JSONObject

// The list with nested maps and lists unwrapped the same way and JSON nulls turned into null.
fun unwrapJsonList(list: List<*>): List<Any?> =
    list.map { value ->
        when (value) {
            is Map<*, *> -> value.unwrapJsonMap()
            is List<*> -> unwrapJsonList(value)
            else -> if (value == JSONObject.NULL) null else value
        }
    }
