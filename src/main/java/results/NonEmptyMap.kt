package results

/** A map that holds at least one entry: [head], then the entries of [tail]. */
class NonEmptyMap(@JvmField val head: Pair<Any?, Any?>, @JvmField val tail: Map<Any?, Any?> = emptyMap()) :
    Map<Any?, Any?> by (linkedMapOf(head) + tail)
