// Stand-in for Material 3's tooltip coroutine bodies under the name reflect.DismissAction (AAR-only): kind 0 dismisses
// the popup.
package reflect

import kotlinx.coroutines.CoroutineScope

class DismissAction(@JvmField val state: app.ui4.PopupStateHolder, @JvmField val continuation: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            state.dismiss()
        }
    }
}
