package gm

/** The home screen's card composables. */
object b_2 {
    /** A home card around content (a composable taking the composer and its changed flags). */
    @JvmStatic
    fun b(modifier: Any?, shape: Any?, content: Any?, composer: k1.g0_2, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 6) and 14)
    }
}
