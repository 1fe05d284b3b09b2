package compat

import android.widget.EdgeEffect
import androidx.annotation.RequiresApi

/** The pull distance an edge effect tracks from API 31. */
@RequiresApi(31)
object EdgeEffectApi31 {
    @JvmStatic
    fun getDistance(edgeEffect: EdgeEffect): Float = edgeEffect.distance

    @JvmStatic
    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
        edgeEffect.onPullDistance(deltaDistance, displacement)
}
