// Stand-in for Glance's RemoteViews translator (AAR-only): on API 31 and later, one RemoteViews holding a view per size.
package widgetcompat

import android.util.SizeF
import android.widget.RemoteViews

object RemoteViewsApi31 {
    @JvmStatic
    fun create(views: Map<SizeF, RemoteViews>): RemoteViews = RemoteViews(views)
}
