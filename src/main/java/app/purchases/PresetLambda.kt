/*
 * Maps one input value to one output according to presetIndex, with a separate branch for each
 * index from 0 to 15 and a fallback for any other index. The companion holds one shared instance
 * per index, all passing 1 to Lambda, which is the arity of invoke. Several branches ignore the
 * input and return a fixed or newly built object, while others cast the input and convert it, so a
 * mismatched input type throws at the cast.
 */
package app.purchases

import kotlin.jvm.internal.Lambda

/**
 * presetIndex is read on every call and never changes after construction.
 */
class PresetLambda(kind: Int, @JvmField val presetIndex: Int) : Lambda<Any?>(kind), Function1<Any?, Any?> {
    companion object {
        // Shared instances for the indices 0 to 15.
        @JvmField val PresetIndex14 = PresetLambda(1, 14)
        @JvmField val PresetIndex15 = PresetLambda(1, 15)
        @JvmField val PresetIndex11 = PresetLambda(1, 11)
        @JvmField val PresetIndex13 = PresetLambda(1, 13)
        @JvmField val PresetIndex6 = PresetLambda(1, 6)
        @JvmField val PresetIndex3 = PresetLambda(1, 3)
        @JvmField val PresetIndex2 = PresetLambda(1, 2)
        @JvmField val PresetIndex12 = PresetLambda(1, 12)
        @JvmField val PresetIndex4 = PresetLambda(1, 4)
        @JvmField val PresetIndex5 = PresetLambda(1, 5)
        @JvmField val PresetIndex0 = PresetLambda(1, 0)
        @JvmField val PresetIndex7 = PresetLambda(1, 7)
        @JvmField val PresetIndex10 = PresetLambda(1, 10)
        @JvmField val PresetIndex9 = PresetLambda(1, 9)
        @JvmField val PresetIndex8 = PresetLambda(1, 8)
        @JvmField val PresetIndex1 = PresetLambda(1, 1)
    }

    override fun invoke(value: Any?): Any? {
        when (presetIndex) {
            0 -> {
                // Ignores the input and combines two a0.z0_2 values built from b0.f_2.w results.
                return a0.o_2.c(
                    a0.z0_2.d(b0.f_2.w(220, 90, null, 4), 2).a(a0.z0_2.f(b0.f_2.w(220, 90, null, 4), 0.92f, 4)),
                    a0.z0_2.e(b0.f_2.w(90, 0, null, 6), 2),
                )
            }
            1 -> return value
            // Any Number is truncated to Int and boxed, for example 2.9 gives 2.
            2, 3 -> return java.lang.Integer.valueOf((value as Number).toInt())
            // A null or non-Boolean input makes the cast throw.
            4, 5, 6 -> return java.lang.Boolean.valueOf(value as Boolean)
            7 -> {
                // The four parts are passed to b0.q in the order d, h, g, e, which is not the
                // order in which they are read.
                val converted = h2.v.a((value as h2.v).a, i2.d_2.x)
                val v2 = h2.v.h(converted)
                val v3 = h2.v.g(converted)
                val v4 = h2.v.e(converted)
                val v1 = h2.v.d(converted)
                return b0.q(v1, v2, v3, v4)
            }
            8 -> return value
            9 -> {
                // Unpacks two floats stored as bits in the high and low 32 bits.
                val packed = (value as h2.z0_2).a
                return b0.o_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            10 -> {
                val vector = value as b0.o_2
                // Builds a new h2.z0_2 from the long that h2.f0_2.j makes from the vector's fields
                // a and b.
                val packed = h2.f0_2.j(vector.a, vector.b)
                return h2.z0_2(packed)
            }
            11 -> return b0.f_2.v(0.0f, 0.0f, null, 7)
            12 -> {
                val zero = 0L
                // Both halves are zero, so the packed long is 0 and indices 12 and 13 return equal
                // values.
                return x3.l_2((zero and 0xffffffffL) or (zero shl 32))
            }
            13 -> {
                val zero = 0L
                return x3.l_2((zero and 0xffffffffL) or (zero shl 32))
            }
            // Integer division truncates toward zero, so 7 gives -3 and -7 gives 3.
            14 -> return java.lang.Integer.valueOf(-(value as Number).toInt() / 2)
            15 -> return a0.z0_2.c
            else -> {
                // Keeps the high 32 bits and clears the low 32 bits.
                val packed = ((value as x3.l_2).a shr 32).toInt().toLong() shl 32 or (0L and 0xffffffffL)
                return x3.l_2(packed)
            }
        }
    }
}
