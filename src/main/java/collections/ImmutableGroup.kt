package collections

/** A fixed group of items. */
interface ImmutableGroup {
    fun items(): List<*>
}
