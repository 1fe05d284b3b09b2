// Stand-in for Compose UI's compositionContext view tag under the name app.coroutine.ViewCompositionContext
// (AAR-only): the context a view's tag holds.
package app.coroutine

import ai.ixtalia.android.R
import android.view.View

object ViewCompositionContext {
    @JvmStatic
    fun find(view: View): Any? = view.getTag(R.id.androidx_compose_ui_view_composition_context)
}
