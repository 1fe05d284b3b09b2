package crypto

import java.math.BigInteger

/**
 * Arithmetic in the field of integers modulo 2^255 - 19, with numbers held in ten limbs of alternately 26 and 25 bits
 * (limb i holds bits from ceil(25.5 * i)). multiply(out, a, b) sets out to a * b, reduced.
 */
object FieldMath {
    private val P: BigInteger = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19))
    private val SHIFTS = IntArray(10) { (it * 51 + 1) / 2 }

    @JvmStatic
    fun toBigInteger(limbs: LongArray): BigInteger {
        var result = BigInteger.ZERO
        for (i in 0 until 10) result = result.add(BigInteger.valueOf(limbs[i]).shiftLeft(SHIFTS[i]))
        return result.mod(P)
    }

    @JvmStatic
    fun fromBigInteger(value: BigInteger, out: LongArray) {
        val v = value.mod(P)
        for (i in 0 until 10) {
            val bits = if (i % 2 == 0) 26 else 25
            out[i] = v.shiftRight(SHIFTS[i]).and(BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE)).toLong()
        }
    }

    @JvmStatic
    fun multiply(out: LongArray, a: LongArray, b: LongArray) {
        fromBigInteger(toBigInteger(a).multiply(toBigInteger(b)), out)
    }
}
