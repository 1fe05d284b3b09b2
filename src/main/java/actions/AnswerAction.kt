package actions

import app.answer.AnswerClickData
import k1.MutableState
import kotlinx.coroutines.CoroutineScope
import tickets.TicketController

/**
 * One of the three actions of the tapped attachment's panel (kind 0 uploads it again, 1 removes it, 2 opens it);
 * the panel closes first (DismissAction kind 1).
 */
class AnswerAction(
    private val controller: TicketController,
    private val clickData: AnswerClickData,
    private val scope: CoroutineScope,
    private val sheetState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        DismissAction(scope, sheetState, 1).invoke()
        when (kind) {
            0 -> controller.retryUpload(clickData)
            1 -> controller.removeAttachment(clickData)
            else -> controller.openAttachment(clickData)
        }
    }
}
