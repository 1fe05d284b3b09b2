package app.compose2

import app.avatar2.PlayerErrorKind

/** Reports a failed avatar operation with its error kind; the audio stream's failures are audio-processing ones. */
fun interface ErrorReporter {
    fun invoke(kind: PlayerErrorKind, operation: String, error: Exception)

    fun invoke(operation: String, error: Exception) = invoke(PlayerErrorKind.AUDIO_PROCESSING_FAILED, operation, error)
}
