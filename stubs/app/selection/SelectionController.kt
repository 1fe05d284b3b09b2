// Stand-in for Compose foundation's TextFieldSelectionManager under the name app.selection.SelectionController
// (AAR-only): the field it selects in (state) and the last selection asked for.
package app.selection

import app.textfield.SelectionAdjust

class SelectionController(@JvmField val state: Any?) {
    @JvmField
    var lastSelection: Long? = null

    fun select(value: Any?, position: Long, isStart: Boolean, adjust: SelectionAdjust) {
        lastSelection = position
    }
}
