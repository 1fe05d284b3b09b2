package keyed

/** Shared empty maps. */
object EmptyMaps {
    @JvmField
    val EMPTY: ObjectIndexMap<Any?> = ObjectIndexMap(0)
}
