package app.append

/**
 * JSON names of recorded events' enum values: the platforms an event's container was recorded on (source kinds 1 to
 * 11), and a connectivity's status (1 to 3) and effective connection type (1 to 4).
 */
object AppendUtils {
    @JvmStatic
    fun sourceName(source: Int): String = when (source) {
        1 -> "android"
        2 -> "ios"
        3 -> "browser"
        4 -> "flutter"
        5 -> "react-native"
        6 -> "roku"
        7 -> "unity"
        8 -> "kotlin-multiplatform"
        9 -> "electron"
        10 -> "windows"
        11 -> "macos"
        else -> throw IllegalArgumentException("Unknown source $source")
    }

    @JvmStatic
    fun statusJsonName(status: Int): String = when (status) {
        1 -> "connected"
        2 -> "not_connected"
        3 -> "maybe"
        else -> throw IllegalArgumentException("Unknown status $status")
    }

    @JvmStatic
    fun effectiveTypeJsonName(type: Int): String = when (type) {
        1 -> "slow-2g"
        2 -> "2g"
        3 -> "3g"
        4 -> "4g"
        else -> throw IllegalArgumentException("Unknown effective type $type")
    }
}
