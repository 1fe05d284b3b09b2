package app.media

import java.math.BigInteger
import java.math.RoundingMode

object DurationHandler {
    // value * multiplier / divisor, rounded as given, without overflowing on the way.
    @JvmStatic
    fun scale(value: Long, multiplier: Long, divisor: Int, roundingMode: RoundingMode): Long =
        java.math.BigDecimal(BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier)))
            .divide(java.math.BigDecimal.valueOf(divisor.toLong()), 0, roundingMode)
            .toLong()
}
