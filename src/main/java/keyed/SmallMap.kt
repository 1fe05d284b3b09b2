package keyed

/** A map for a few entries, in the order they were put. */
class SmallMap<K, V>(capacity: Int) : LinkedHashMap<K, V>(Math.max(capacity, 1))
