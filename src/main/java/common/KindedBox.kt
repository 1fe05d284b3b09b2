package common

/** A mutable slot whose meaning its kind tells. */
class KindedBox(@JvmField val kind: Int) {
    @JvmField
    var content: Any? = null
}
