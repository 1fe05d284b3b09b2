// Stand-in for Glance's padding dimension (AAR-only): a padding side in dp; none is 0.
package remoteviews

import android.content.res.Resources
import dimensions.DimensionDp

object PaddingDimensions {
    @JvmStatic
    fun toDp(dimension: DimensionDp?, resources: Resources): Float = dimension?.dp ?: 0f
}
