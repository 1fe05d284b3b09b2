/*
 * Turns the int codes of the event enums into the JSON strings written for them. Each mapper takes
 * only its listed range and throws IllegalArgumentException for any other code, 0 included.
 */
package rh

// The JSON names of the int-coded event enums.
object h2_2 {
    // Page states 1..5.
    @JvmStatic
    fun u(state: Int): String = when (state) {
        // For example, u(3) gives "hidden" and u(6) throws.
        1 -> "active"
        2 -> "passive"
        3 -> "hidden"
        4 -> "frozen"
        5 -> "terminated"
        else -> throw IllegalArgumentException("Unknown page state $state")
    }

    // Provider types 1..14.
    @JvmStatic
    fun e(type: Int): String = when (type) {
        // For example, e(7) gives "first party" and e(15) throws.
        1 -> "ad"
        2 -> "advertising"
        3 -> "analytics"
        4 -> "cdn"
        5 -> "content"
        6 -> "customer-success"
        7 -> "first party"
        8 -> "hosting"
        9 -> "marketing"
        10 -> "other"
        11 -> "social"
        12 -> "tag-manager"
        13 -> "utility"
        14 -> "video"
        else -> throw IllegalArgumentException("Unknown provider type $type")
    }

    // Event sources 1..11.
    @JvmStatic
    fun w(source: Int): String = when (source) {
        // For example, w(9) gives "ndk" and w(12) throws.
        1 -> "android"
        2 -> "ios"
        3 -> "browser"
        4 -> "flutter"
        5 -> "react-native"
        6 -> "roku"
        7 -> "unity"
        8 -> "kotlin-multiplatform"
        9 -> "ndk"
        10 -> "ios+il2cpp"
        11 -> "ndk+il2cpp"
        else -> throw IllegalArgumentException("Unknown source $source")
    }
}
