package app.conversation.ui

/** The error screen's content: the error state, with retry and close actions. Plain: it keeps them. */
class ActionButtonContent(@JvmField val state: Any?, @JvmField val onRetry: Function0<Unit>?, @JvmField val onClose: Function0<Unit>?) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
}
