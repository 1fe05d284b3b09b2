package app.geometry

/** Gives a size in pixels as it is now (a sheet's height). */
fun interface SizeSource {
    fun size(): Float
}
