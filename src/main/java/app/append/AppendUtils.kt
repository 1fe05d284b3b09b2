package app.append

/** The JSON names of the platforms an event's container was recorded on: source kinds 1 to 11. */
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
}
