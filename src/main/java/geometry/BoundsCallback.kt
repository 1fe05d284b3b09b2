package geometry

/** Receives a rectangle's edges. */
fun interface BoundsCallback {
    fun onBounds(left: Int, top: Int, right: Int, bottom: Int)
}
