// Stand-in for Material 3's sheet state coroutine bodies under the name app.ui4.SheetStateAction (AAR-only): kind 7
// moves the sheet to PartiallyExpanded; nothing animates, so it rests there at once.
package app.ui4

import kotlinx.coroutines.CoroutineScope

class SheetStateAction(@JvmField val state: SheetDragState, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 7) {
            state.currentValue = SheetValue.PartiallyExpanded
        }
    }
}
