package animation

/** A vector of float components an animation moves (a value, a velocity); newVector makes a zeroed one of the same size. */
interface AnimVector {
    fun size(): Int

    fun getValue(index: Int): Float

    fun setValue(value: Float, index: Int)

    fun newVector(): AnimVector
}
