package app.selection

import app.textops.SelectionTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block run in the handler's context: it carries out the selection task. */
class TextActionTask(
    @JvmField val handler: TextActionHandlerImpl,
    @JvmField val task: SelectionTask,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        task.run()
        return Unit
    }
}
