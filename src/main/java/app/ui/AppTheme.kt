package app.ui

/** A screen's language (a BCP 47 tag) and its texts; a text it does not carry is the built-in one. */
class AppTheme(@JvmField val locale: String, private val strings: Map<StringKey, String> = emptyMap()) {
    fun getString(key: StringKey): String = strings[key] ?: key.defaultText
}
