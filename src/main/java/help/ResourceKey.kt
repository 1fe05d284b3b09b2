package help

/** Texts the customer center shows, each with its built-in English text. */
enum class ResourceKey(@JvmField val defaultText: String) {
    CONTACT_SUPPORT("Contact support"),
}
