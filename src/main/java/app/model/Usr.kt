package app.model

import com.google.gson.JsonElement

/** The user an event is about: ids, name, email, and every other attribute as raw JSON. */
data class Usr(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val email: String?,
    @JvmField val anonymousId: String?,
    @JvmField val customAttributes: Map<String, JsonElement>,
) {
    companion object {
        /** The keys read into their own fields; all others are custom attributes. */
        @JvmField
        val RESERVED_KEYS: Set<String> = setOf("id", "name", "email", "anonymous_id")
    }
}
