package styles

/** One of the six fixed styles, by number. */
class Style(@JvmField val number: Int) {
    override fun toString(): String = "Style($number)"
}
