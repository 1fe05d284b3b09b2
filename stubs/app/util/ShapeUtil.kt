// Stand-in for Compose UI's RoundRect check under the name app.util.ShapeUtil (AAR-only): simple when all four
// corners have the same radius.
package app.util

import app.geometry.RoundRectValue

object ShapeUtil {
    @JvmStatic
    fun isSimple(rect: RoundRectValue): Boolean =
        rect.topLeftRadius == rect.topRightRadius && rect.topRightRadius == rect.bottomRightRadius &&
            rect.bottomRightRadius == rect.bottomLeftRadius
}
