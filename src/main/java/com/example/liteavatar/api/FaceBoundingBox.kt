/*
 * Immutable pixel box whose init rejects inverted edges but allows zero width or height. Width and
 * height are derived from the edges, and scaled maps the box into another frame size.
 */
package com.example.liteavatar.api

/**
 * Face bounding box in pixels.
 */
data class FaceBoundingBox(val xmin: Int, val ymin: Int, val xmax: Int, val ymax: Int) {
    init {
        require(xmax >= xmin) { "xmax must be >= xmin" }
        require(ymax >= ymin) { "ymax must be >= ymin" }
    }

    val width: Int
        get() = xmax - xmin

    val height: Int
        get() = ymax - ymin

    fun scaled(
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int,
        targetHeight: Int,
    ): FaceBoundingBox {
        // Equal sizes return this same instance; otherwise each axis scales on its own, so the
        // aspect ratio can change.
        if (sourceWidth == targetWidth && sourceHeight == targetHeight) return this
        // Example: source 200x100 and target 100x100 give sx 0.5 and sy 1.0, so xmin 51 becomes
        // 25, because toInt truncates.
        val sx = targetWidth.toFloat() / sourceWidth
        val sy = targetHeight.toFloat() / sourceHeight
        return FaceBoundingBox(
            xmin = (xmin * sx).toInt(),
            ymin = (ymin * sy).toInt(),
            xmax = (xmax * sx).toInt(),
            ymax = (ymax * sy).toInt(),
        )
    }
}
