package app.playback

/**
 * A pager's position: [a] the current page, [b] how far it is scrolled towards the next page (a
 * fraction), [c] gives the page count.
 */
class b_2(val a: Int, val b: Float, val c: Function0<*>) {
    val pageCount: Int
        get() = c() as Int
}
