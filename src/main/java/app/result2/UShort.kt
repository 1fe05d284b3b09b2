/*
 * Wraps a Short but masks it with 0xFFFF for ordering and text, so a stored -1 compares above 1
 * and prints as 65535.
 */
package app.result2

class UShort(val value: Short) : Comparable<UShort> {

    override fun compareTo(other: UShort): Int {
        return value.toInt().and(0xFFFF).compareTo(other.value.toInt().and(0xFFFF))
    }

    override fun equals(other: Any?): Boolean {
        if (other is UShort) return value == other.value
        else return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString() = value.toInt().and(0xFFFF).toString()
}
