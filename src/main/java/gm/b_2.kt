package gm

/** The home screen's card composables. */
object b_2 {
    /**
     * A home card around content (a composable taking the composer and its changed flags, or one that also takes the
     * card's column scope first).
     */
    @JvmStatic
    fun b(modifier: Any?, shape: Any?, content: Any?, composer: k1.g0_2, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        if (content is u1.c_2 && content.c is Function3<*, *, *, *>) {
            content.invoke(j0.y_2.a, composer, (changed shr 6) and 14)
        } else {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 6) and 14)
        }
    }

    /** A "#rrggbb" colour with the given opacity (0 to 1), as an ARGB long; black when there is no colour. */
    @JvmStatic
    fun o(hex: String?, alpha: Float): Long {
        val rgb = if (hex == null) 0 else android.graphics.Color.parseColor(hex) and 0xffffff
        val a = (alpha.coerceIn(0f, 1f) * 255f + 0.5f).toInt()
        return ((a.toLong() shl 24) or rgb.toLong()) and 0xffffffffL
    }
}
