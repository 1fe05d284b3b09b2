/*
 * Two-argument callback whose behaviour depends on kind. With kind 0 it schedules a TaskRunner
 * over the held events on the background executor, passing the second argument as a phase id, and
 * swallows any scheduling exception. Otherwise it acts as a composable body: the first argument is
 * the Composer, the second the changed flags, and each event is a composable lambda emitted inside
 * its own reusable virtual layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package events

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import app.dispatch6.TaskRunner
import executors.BackgroundExecutors

class EventBatchHandler(
    private val kind: Int,
    private val events: List<*>
) :
    (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // The nullable cast lets a null phase id through to TaskRunner.
                val phaseId = second as Int?
                try {
                    BackgroundExecutors.getExecutor().execute(TaskRunner(4, phaseId, events))
                } catch (e: Exception) {
                    // a task that cannot be scheduled is dropped
                }
            }
            else -> {
                val composer = first as Composer
                val changed = (second as Number).toInt()
                // (changed and 3) != 2 is true unless the low two bits equal 2; e.g. changed = 2
                // gives false, letting the composer skip, while 0 or 1 gives true.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    events.forEach { value ->
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        // each entry is emitted inside its own virtual layout node
                        composer.startReusableNode()
                        // Inserting is true on first composition, so a new node is created; on
                        // recomposition the existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(ComposeUiNode.VirtualConstructor)
                        } else {
                            composer.useNode()
                        }
                        // The key hash read before starting the node is stored on it.
                        Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                        (value as (Composer, Int) -> Unit).invoke(composer, 0)
                        composer.endNode()
                    }
                } else {
                    // Nothing is emitted; the composer skips past this group.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
