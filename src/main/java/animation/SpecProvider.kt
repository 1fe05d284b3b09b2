package animation

/** The float spec each component of a vector animates with. */
interface SpecProvider {
    fun get(index: Int): FloatSpec
}
