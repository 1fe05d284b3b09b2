package app.selection

/**
 * The selection in a text: text is the whole text and range the selected part, packed as in
 * app.text.SelectionRange (start high, end low). actionHandler carries out the text action on the
 * selection (null when there is none); actionDone records that the action step has run. Built over a
 * text field, state is the field it selects in and lastSelection the last position a selection was asked at.
 */
class SelectionController(
    @JvmField var text: CharSequence = "",
    @JvmField var range: Long = 0L,
    @JvmField var actionHandler: Any? = null,
) {
    @JvmField
    var actionDone = false

    @JvmField
    var state: Any? = null

    @JvmField
    var lastSelection: Long? = null

    constructor(state: Any?) : this() {
        this.state = state
    }

    fun select(value: Any?, position: Long, isStart: Boolean, adjust: app.textfield.SelectionAdjust) {
        lastSelection = position
    }

    /** A selected range, packed as in app.text.SelectionRange. */
    class Range(@JvmField val packedValue: Long)

    /** Readies the controller for a new action step: the done mark of an earlier one is cleared. */
    fun prepare() {
        actionDone = false
    }

    companion object {
        /** The text and its selected range, or null when there is no text to select in. */
        @JvmStatic
        fun currentSelection(controller: SelectionController): Pair<CharSequence, Range>? =
            if (controller.text.isEmpty()) null else Pair(controller.text, Range(controller.range))
    }
}
