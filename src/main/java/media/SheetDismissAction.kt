package media

import kotlinx.coroutines.CoroutineScope

/** Dismisses a sheet (kind 2): starts its SheetHideTask on the screen's scope. */
class SheetDismissAction(@JvmField val scope: CoroutineScope, @JvmField val visible: k1.y0_2<Any?>, @JvmField val kind: Int) :
    () -> Unit {
    override fun invoke() {
        s50.d0_2.B(scope, null, null, SheetHideTask(visible, null, 1), 3)
    }
}
