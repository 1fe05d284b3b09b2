package app.billing2

/** Controls a step that can be finished once. */
class Controller {
    @Volatile
    @JvmField
    var finished = false

    companion object {
        @JvmStatic
        fun finish(controller: Controller?) {
            controller?.finished = true
        }
    }
}
