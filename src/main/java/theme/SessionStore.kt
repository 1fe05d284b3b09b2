package theme

import events.InternalUtilsKt
import u1.ComposableLambda

/** Restart blocks of the events composables, by kind; kind 0 runs InternalUtilsKt.ProvideContent again. */
class SessionStore(private val content: Any?, private val changed: Int, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        when (kind) {
            0 -> InternalUtilsKt.ProvideContent(content as ComposableLambda, composer as runtime.Composer, changed or 1)
            else -> throw IllegalStateException("SessionStore kind $kind")
        }
        return Unit
    }
}
