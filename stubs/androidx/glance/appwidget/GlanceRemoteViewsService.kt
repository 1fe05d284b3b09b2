// Stand-in for Glance's RemoteViewsService (AAR-only): serves list items of widgets; none here.
package androidx.glance.appwidget

import android.content.Intent
import android.widget.RemoteViewsService

open class GlanceRemoteViewsService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory? = null
}
