package app.conversation.ui

/**
 * The error screen's content (a list item): the error state's message, with a retry button running onRetry when the
 * error can be retried; onClose is kept for the screen's close button.
 */
class ActionButtonContent(@JvmField val state: Any?, @JvmField val onRetry: Function0<Unit>?, @JvmField val onClose: Function0<Unit>?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val error = state as states.ErrorState
        vl.b5_2.a(az.p_2(error.message, if (error.retryable) onRetry else null), a2.n_2.a, composer as k1.g0_2, 0)
        return Unit
    }
}
