/*
 * Two method-channel handlers, each running one audio operation on a session's player. Each
 * replies to the channel result exactly once: null on success; if any Exception is thrown, it logs
 * the error, reports it with a failure kind, then answers with an error code.
 */
package app.avatar2

import android.util.Log
import app.avatar2.ZenreVelStream.Companion.TAG
import io.flutter.plugin.common.MethodChannel.Result as MethodResult

internal suspend fun AvatarPlugin.endAudioMessageCall(session: AvatarPlatformView, result: MethodResult) {
    try {
        session.player.endAudioMessage()
        result.success(null)
    } catch (e: Exception) {
        Log.e(TAG, "endAudioMessage failed: ${e.localizedMessage}", e)
        reportError(PlayerErrorKind.AUDIO_PROCESSING_FAILED, "endAudioMessage", e)
        // The error reply comes after reporting, so the caller still gets one answer even when the
        // player call failed.
        result.error("END_AUDIO_FAILED", "Failed to end audio message: ${e.localizedMessage}", null)
    }
}

internal suspend fun AvatarPlugin.resetZenreVelCall(session: AvatarPlatformView, result: MethodResult) {
    try {
        // If this reset throws, the player's audio state is left untouched and RESET_FAILED is
        // returned.
        audioStreamer.reset()
        session.player.resetAudioState()
        result.success(null)
    } catch (e: Exception) {
        Log.e(TAG, "resetZenreVelEngine failed: ${e.localizedMessage}", e)
        reportError(
            PlayerErrorKind.LIP_SYNC_INFERENCE_FAILED,
            "resetZenreVelEngine",
            e,
        )
        result.error("RESET_FAILED", "Failed to reset lip sync: ${e.localizedMessage}", null)
    }
}
