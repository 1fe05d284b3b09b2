package app.format

import org.json.JSONObject

/** Small text builders for log lines, ids and request bodies. */
object LogFormatter {
    /** first, the separator, then second: join(':', "pkg", "id") is "pkg:id". */
    @JvmStatic
    fun join(separator: Char, first: String?, second: String?): String = "$first$separator$second"

    /** prefix, the number, then the closing character: join("Local(id=", 7, ')') is "Local(id=7)". */
    @JvmStatic
    fun join(prefix: String, value: Int, suffix: Char): String = "$prefix$value$suffix"

    /** The map as a JSON object text. */
    @JvmStatic
    fun toJson(map: Map<*, *>): String = JSONObject(map).toString()

    /** The builder's prefix followed by the level's name: "[Purchases] - DEBUG". */
    @JvmStatic
    fun appendLevel(level: Enum<*>, builder: StringBuilder): String = builder.append(level.name).toString()
}
