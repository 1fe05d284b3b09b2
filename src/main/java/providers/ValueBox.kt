package providers

/** Holds one value, null until set. */
class ValueBox {
    @JvmField
    var value: Any? = null
}
