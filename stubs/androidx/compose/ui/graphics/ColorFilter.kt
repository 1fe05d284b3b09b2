// Stand-in for Compose UI's ColorFilter and ColorMatrix (AAR-only): a tint or a 4x5 colour matrix.
package androidx.compose.ui.graphics

class ColorMatrix(val values: FloatArray = floatArrayOf(1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f)) {
    /** Sets this matrix to change saturation: 0 maps every colour to its grey, 1 leaves it as it is. */
    fun setToSaturation(sat: Float) {
        val m = android.graphics.ColorMatrix()
        m.setSaturation(sat)
        m.array.copyInto(values)
    }
}

sealed class ColorFilter {
    data class Tint(val color: Color) : ColorFilter()

    class Matrix(val colorMatrix: ColorMatrix) : ColorFilter()

    companion object {
        fun tint(color: Color): ColorFilter = Tint(color)

        fun colorMatrix(colorMatrix: ColorMatrix): ColorFilter = Matrix(colorMatrix)
    }
}
