/*
 * Sealed exception hierarchy: five data-class cases each override Exception's message with a
 * non-null string, and a when over LiteAvatarError can match them exhaustively.
 */
package com.example.liteavatar.api

sealed class LiteAvatarError : Exception() {
    data class ModelLoadError(override val message: String) : LiteAvatarError()
    data class InferenceError(override val message: String) : LiteAvatarError()
    data class AudioError(override val message: String) : LiteAvatarError()
    data class VideoError(override val message: String) : LiteAvatarError()
    data class ConfigurationError(override val message: String) : LiteAvatarError()
}
