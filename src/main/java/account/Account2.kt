package account

import com.google.gson.JsonElement

/** A user's account as reported with events: its id, its name and any other properties. */
data class Account2(val id: String, val name: String?, val additionalProperties: Map<String, JsonElement>) {
    companion object {
        /** The keys held in their own fields, not among the other properties. */
        @JvmField
        val reservedKeys = arrayOf("id", "name")
    }
}
