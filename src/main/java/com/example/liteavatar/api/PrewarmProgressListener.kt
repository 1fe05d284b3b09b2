/*
 * Adapter that passes each message to the optional onProgress and does nothing when onProgress is
 * null.
 */
package com.example.liteavatar.api

internal class PrewarmProgressListener(private val onProgress: ((String) -> Unit)?) :
    (String) -> Unit {
    override fun invoke(str: String) {
        if (onProgress != null) {
            onProgress.invoke(str)
        }
    }
}
