package counting

/** A count that starts at the given value; increment adds one and gives the new count. */
class Counter(@JvmField var value: Int) {
    fun increment(): Int = ++value
}
