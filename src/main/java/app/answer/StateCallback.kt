package app.answer

import k1.MutableState

/**
 * One callback, picked by kind. Kind 3 takes a text's layout result: it hands the result on to
 * callback, then marks state true (the text has been laid out).
 */
class StateCallback(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val state: MutableState<Any?>,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        callback.invoke(result)
        state.value = true
        return Unit
    }
}
