// Stand-in for Material 3's SheetState under the name app.ui4.SheetDragState (AAR-only): currentValue where the sheet
// rests, draggableState its anchored drag state, whose confirmValueChange asks whether a move to a value may happen
// (confirm, by default always).
package app.ui4

class SheetDragState(confirm: (SheetValue) -> Boolean = { true }) {
    @JvmField
    var currentValue = SheetValue.Hidden

    @JvmField
    val draggableState = DraggableState(confirm)

    class DraggableState(private val confirm: (SheetValue) -> Boolean) {
        fun confirmValueChange(value: SheetValue): Any? = confirm(value)
    }
}
