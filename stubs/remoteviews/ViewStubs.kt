// Stand-in for Glance's view stub inflation (AAR-only): the stub gets the layout and is shown; its id is returned.
package remoteviews

import android.view.View
import android.widget.RemoteViews
import widget.WidgetRenderContext

object ViewStubs {
    @JvmStatic
    fun inflate(rv: RemoteViews, context: WidgetRenderContext, stubId: Int, layoutId: Int, inflatedId: Int?): Int {
        rv.setInt(stubId, "setLayoutResource", layoutId)
        if (inflatedId != null) {
            rv.setInt(stubId, "setInflatedId", inflatedId)
        }
        rv.setViewVisibility(stubId, View.VISIBLE)
        return inflatedId ?: stubId
    }
}
