package app.messaging.tasks

import app.messaging.BridgeHandler
import app.messaging.model.BridgeRequest
import app.messaging.model.DeferredResult

/**
 * Run on the main thread: once the deferred answer is ready it goes to the Dart side under the request's method
 * (a failed answer as the error's message); until then it runs again when the answer completes. kind 2: a bridge call.
 */
class DeferredAnswerTask(
    @JvmField val handler: BridgeHandler,
    @JvmField val request: BridgeRequest,
    @JvmField val result: DeferredResult,
    @JvmField val kind: Int,
) : Runnable {
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun run() {
        val answer = result.answer
        if (!answer.isCompleted) {
            answer.invokeOnCompletion { handler.mainHandler.post(this) }
            return
        }
        val failure = answer.getCompletionExceptionOrNull()
        handler.channel.invokeMethod(request.method, if (failure != null) failure.message else answer.getCompleted())
    }
}
