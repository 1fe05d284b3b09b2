package fetch

/** A fetched config value kept as its text; empty when the server sent none. */
class NumericValue(private val value: String) {
    fun isEmpty(): Boolean = value.isEmpty()

    fun getValue(): String = value
}
