package io.intercom.android.sdk.models

/**
 * Answer of the gifs endpoint.
 */
class GifResponse(private val results: List<Any?> = emptyList()) {
    /** The gifs found, in the order the server ranked them. */
    fun results(): List<Any?> = results
}
