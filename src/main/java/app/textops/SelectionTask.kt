package app.textops

import app.selection.TextActionHandlerImpl

/** A text action on the part of text within range (start in the high 32 bits, end in the low ones), in either order. */
class SelectionTask(
    @JvmField val range: Long,
    @JvmField val handler: TextActionHandlerImpl,
    @JvmField val text: CharSequence,
    completion: kotlin.coroutines.Continuation<*>?,
) {
    fun run() {
        val start = (range shr 32).toInt()
        val end = range.toInt()
        handler.perform(text.subSequence(minOf(start, end), maxOf(start, end)))
    }
}
