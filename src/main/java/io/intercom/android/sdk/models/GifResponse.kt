package io.intercom.android.sdk.models

/**
 * Answer of the gifs endpoint.
 */
class GifResponse(private val results: List<Any?>? = emptyList()) {
    /** The gifs found, in the order the server ranked them; empty when the answer had none. */
    fun results(): List<Any?> = results ?: emptyList()
}
