package selection

/** A picker's selection: selected is the option picked (id its id); submit sends it, after which state() is Submitted. */
class SelectionController(@JvmField var selected: Option) {
    class Option(@JvmField val id: Any?)

    private var state: Any = Editing

    fun state(): Any = state

    fun submit() {
        state = Submitted
    }

    /** The selection can still change. */
    object Editing
}

/** The selection was sent. */
object Submitted
