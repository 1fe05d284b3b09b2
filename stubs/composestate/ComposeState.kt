// Stand-in for Compose runtime's mutable state holders (AAR-only): plain values with no snapshot system.
package composestate

class MutableValue(private var value: Any? = null) {
    fun getValue(): Any? = value

    fun setValue(newValue: Any?) {
        value = newValue
    }
}

class MutableFloatValue(private var value: Float = 0.0f) {
    fun getFloat(): Float = value

    fun setFloat(newValue: Float) {
        value = newValue
    }
}
