package app.bridge3

/** One value kept for its owner, picked by kind; kind 20 caches what a source gave. */
class TaggedValue(@JvmField val kind: Int) {
    @Volatile
    @JvmField
    var value: Any? = null
}
