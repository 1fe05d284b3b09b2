package jsonutil

import org.json.JSONArray

object JsonUtils {
    // The array's items in order, as plain values.
    @JvmStatic
    fun toList(array: JSONArray): ArrayList<Any?> {
        val list = ArrayList<Any?>(array.length())
        for (i in 0 until array.length()) list.add(array.get(i))
        return list
    }
}
