package app.streak.model

/** The tutors the streak widget shows; key is the tutor's segment in artwork names and labels. */
enum class Character(@JvmField val key: String) {
    SKYE("skye"),
    TAMA("tama"),
    NOAH("noah"),
    RAVEN("raven"),
    ALBERT("albert"),
    MEI("mei");

    companion object {
        /** The tutor with this key, or null for a null or unknown key. */
        fun find(key: String?): Character? = entries.firstOrNull { it.key == key }
    }
}
