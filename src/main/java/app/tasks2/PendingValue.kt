/*
 * Wraps a nullable string so that equality, hash code and text form all come from that one wrapped
 * value.
 */
package app.tasks2

class PendingValue(value: String?) {
    @JvmField
    val value: Any? = value

    override fun equals(other: Any?): Boolean {
        if (other is PendingValue) {
            if (value == other.value) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Pending(value=$value)"
}
