package io.intercom.android.sdk.models

/**
 * A support conversation as the messenger sends it: id, title, whether the user has read it, and
 * its parts in order.
 */
data class Conversation(
    val id: String = "",
    val title: String = "",
    val read: Boolean = false,
    val parts: List<Part.Builder> = emptyList(),
) {
    fun parts(): List<Part> = parts.map { it.build() }

    fun lastPart(): Part = parts.lastOrNull()?.build() ?: Part.Builder().build()
}
