// Stand-in for Compose's AnimatedVisibility host under the name app.visibility.VisibilityHost (AAR-only renderer):
// draws nothing here.
package app.visibility

import app.compose.ComposableContent
import app.runtime.MutableState

object VisibilityHost {
    @JvmStatic
    fun Content(controller: Any, state: MutableState<*>, content: ComposableContent, composer: k1.Composer, changed: Int) {
    }
}
