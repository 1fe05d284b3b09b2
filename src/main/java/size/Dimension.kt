package size

/** One side of a requested image size: a number of pixels, or Undefined (no constraint). */
sealed class Dimension {
    object Undefined : Dimension() {
        override fun toString(): String = "Dimension.Undefined"
    }
}
