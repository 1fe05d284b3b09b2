// Stand-in for Glance's direct view sizing (AAR-only): from API 31 a view's layout width or height is set on the
// RemoteViews; here to fill its parent.
package widget

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RemoteViews

object ViewSizes {
    @JvmStatic
    fun applyWidth(rv: RemoteViews, viewId: Int) {
        if (Build.VERSION.SDK_INT >= 31) {
            rv.setViewLayoutWidth(viewId, ViewGroup.LayoutParams.MATCH_PARENT.toFloat(), TypedValue.COMPLEX_UNIT_PX)
        }
    }

    @JvmStatic
    fun applyHeight(rv: RemoteViews, viewId: Int) {
        if (Build.VERSION.SDK_INT >= 31) {
            rv.setViewLayoutHeight(viewId, ViewGroup.LayoutParams.MATCH_PARENT.toFloat(), TypedValue.COMPLEX_UNIT_PX)
        }
    }
}
