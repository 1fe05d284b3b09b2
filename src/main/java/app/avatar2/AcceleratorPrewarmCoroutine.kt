/*
 * Runs accelerator prewarming as a suspend function object for a coroutine launch. It calls
 * AvatarPlayerView.prewarmAccelerators with the stored context, model and strategy, then passes
 * either the result's log map or an error code to the callback.
 */
package app.avatar2

import android.content.Context
import com.example.liteavatar.api.AvatarPlayerView
import com.example.liteavatar.api.ModelId
import com.example.liteavatar.api.PrewarmStrategy
import fw.j_2
import kotlinx.coroutines.CoroutineScope

internal class AcceleratorPrewarmCoroutine(
    private val context: Context,
    private val modelId: ModelId,
    private val strategy: PrewarmStrategy,
    private val callback: j_2,
    private val logger: AvatarPlugin
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = AvatarPlayerView.prewarmAccelerators(
                context, modelId, strategy
            )
            // A null result sends null to success instead of failing.
            callback.success(result?.toLogMap())
        } catch (error: Exception) {
            // The try also covers toLogMap and success, so an exception from either one comes here
            // too, where it is logged as an initialization failure before error is called.
            logger.reportError(
                PlayerErrorKind.PLAYER_INITIALIZATION_FAILED,
                "prewarmAccelerators",
                error
            )
            callback.error(
                "PREWARM_FAILED",
                "Failed to prewarm accelerators: ${error.localizedMessage}",
                null
            )
        }
    }
}
