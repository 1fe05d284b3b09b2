// Stand-in for Glance's direct view sizing (AAR-only): from API 31 a view's layout width or height is set on the
// RemoteViews to the dimension given (wrap, fill, expand as 0 for its weight, or dp).
package widget

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RemoteViews
import dimensions.Dimension
import dimensions.DimensionDp
import dimensions.DimensionExpand
import dimensions.DimensionWrap

object ViewSizes {
    @JvmStatic
    fun applyWidth(rv: RemoteViews, viewId: Int, width: Dimension) {
        if (Build.VERSION.SDK_INT >= 31) {
            rv.setViewLayoutWidth(viewId, size(width), unit(width))
        }
    }

    @JvmStatic
    fun applyHeight(rv: RemoteViews, viewId: Int, height: Dimension) {
        if (Build.VERSION.SDK_INT >= 31) {
            rv.setViewLayoutHeight(viewId, size(height), unit(height))
        }
    }

    private fun size(dimension: Dimension): Float = when (dimension) {
        is DimensionDp -> dimension.dp
        DimensionWrap -> ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()
        DimensionExpand -> 0f
        else -> ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
    }

    private fun unit(dimension: Dimension): Int =
        if (dimension is DimensionDp) TypedValue.COMPLEX_UNIT_DIP else TypedValue.COMPLEX_UNIT_PX
}
