/*
 * Acts as a two-argument suspend function that switches on caseId: case 0 casts both arguments to
 * Holder, and case 1 runs the stored ScopedAction against the stored SessionState's context.
 */
package app.billing2

import app.actions.ScopedAction
import app.state.SessionState

class CancelJobLambda private constructor(
  private val caseId: Int,
  private val state: Any?,
  private val action: Any?,
) : suspend (Any?, Any?) -> Any? {

  /**
   * This constructor fixes caseId to 1, so invoke ignores both of its arguments and returns Unit.
   */
  constructor(state: SessionState, action: ScopedAction) : this(1, state, action)

  constructor() : this(0, null, null)

  override suspend fun invoke(first: Any?, second: Any?): Any? {
    return when (caseId) {
      0 -> {
        // Cancels the previous holder's job and keeps the newer one
        val previous = first as Holder
        val next = second as Holder
        previous.accumulated.job.cancel(null)
        next
      }

      else -> {
        val context = (state as SessionState).context
        (action as ScopedAction).invoke(context)
        Unit
      }
    }
  }
}
