package help

/** The customer center's texts: those the app's configuration gives, else the built-in ones. */
class ResultMapper(private val strings: Map<ResourceKey, String> = emptyMap()) {
    fun getString(key: ResourceKey): String = strings[key] ?: key.defaultText
}
