package fetch

import numbers.NumberType

/** The number kinds fetched values are read as. */
object NumberTypes {
    @JvmField
    val DOUBLE = NumberType.DOUBLE
}
