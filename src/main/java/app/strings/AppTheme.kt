package app.strings

/**
 * The customer center's localized texts (as its configuration gives them, by key). A key the configuration leaves out
 * reads as its own words ("PAID_PRICE" as "Paid price").
 */
class AppTheme(@JvmField val texts: Map<StringKey, String> = emptyMap()) {
    fun localized(key: StringKey): String =
        texts[key] ?: key.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }

    fun getString(key: StringKey): String = localized(key)
}
