package app.strings

/** A screen's texts by key, in the user's language. */
class LocalizedTexts(@JvmField val texts: Map<StringKey, String> = emptyMap()) {
    fun get(key: StringKey): String? = texts[key]
}
