package app.adapter

/** The host of a screen's fragments; controller moves them through the host's life cycle. */
class FragmentHost(@JvmField val controller: Controller) {
    /** Where the hosted fragments stand; dispatchStop moves them to stopped. */
    class Controller {
        @Volatile
        @JvmField
        var stopped = false

        fun dispatchStop() {
            stopped = true
        }
    }
}
