package app.result2

/** Takes the result of a screen or call: the last one handed in. */
open class ResultHandler {
    @JvmField
    var last: Any? = null

    open fun handle(result: Any?) {
        last = result
    }
}
