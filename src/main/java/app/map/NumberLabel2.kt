package app.map

// A number shown in a label; it prints as the number.
data class NumberLabel2(val value: Long) {
    override fun toString(): String = value.toString()
}
