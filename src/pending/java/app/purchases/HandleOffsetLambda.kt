/*
 * Computes a size or an offset for the state passed in, from the enter settings in owner.t and the
 * exit settings in owner.u. Kind 0 returns a size, and the other kinds return an x3.j_2 offset.
 * State ordinal 0 uses the enter side, 2 uses the exit side, and 1 leaves the starting value
 * unchanged. A null state throws in kind 1 only when the alignment check passes, and always in
 * other kinds.
 */
package app.purchases

import app.purchases.d1_2
import app.purchases.f1_2
import app.purchases.h1_2

class HandleOffsetLambda(val owner: d1_2, val anchor: Long, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val ordinal = (value as a0.s0_2).ordinal
                var size = anchor
                // When the field c is null, the anchor is returned unchanged.
                when (ordinal) {
                    0 -> {
                        val changeSize = (owner.t as f1_2).b.c
                        if (changeSize != null) {
                            size = (changeSize.b.invoke(x3.l_2(size)) as x3.l_2).a
                        }
                    }
                    1 -> {}
                    2 -> {
                        val changeSize = (owner.u as h1_2).c.c
                        if (changeSize != null) {
                            size = (changeSize.b.invoke(x3.l_2(size)) as x3.l_2).a
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return x3.l_2(size)
            }
            1 -> {
                val state = value as a0.s0_2?
                val offset: Long
                // The offset stays 0 unless owner.y and owner.T0() are both non-null and differ.
                if (owner.y != null && owner.T0() != null && owner.y != owner.T0()) {
                    when (state!!.ordinal) {
                        0, 1 -> offset = 0L
                        2 -> {
                            val changeSize = (owner.u as h1_2).c.c
                            if (changeSize != null) {
                                val fullSize = anchor
                                val targetSize = (changeSize.b.invoke(x3.l_2(fullSize)) as x3.l_2).a
                                val current = owner.T0()!!
                                val layoutDirection = x3.m_2.Ltr
                                // The direction is always Ltr. Both alignments are computed for
                                // the same full and target sizes, and x3.j_2.c combines the
                                // current result with the initial one.
                                val currentOffset = current.a(fullSize, targetSize, layoutDirection)
                                val initial = owner.y!!
                                offset = x3.j_2.c(currentOffset, initial.a(fullSize, targetSize, layoutDirection))
                            } else {
                                offset = 0L
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    offset = 0L
                }
                return x3.j_2(offset)
            }
            else -> {
                val state = value as a0.s0_2?
                val slideIn = (owner.t as f1_2).b.b
                val size = anchor
                var offset = 0L
                // Both slide functions are called before the state is checked, even though only
                // one result is used. A null slide gives an offset of 0.
                val enterOffset = if (slideIn != null) {
                    ((slideIn.a as Function1<Any?, Any?>).invoke(x3.l_2(size)) as x3.j_2).a
                } else {
                    0L
                }
                val slideOut = (owner.u as h1_2).c.b
                val exitOffset = if (slideOut != null) {
                    ((slideOut.a as Function1<Any?, Any?>).invoke(x3.l_2(size)) as x3.j_2).a
                } else {
                    0L
                }
                when (state!!.ordinal) {
                    0 -> offset = enterOffset
                    1 -> {}
                    2 -> offset = exitOffset
                    else -> throw NoWhenBranchMatchedException()
                }
                return x3.j_2(offset)
            }
        }
    }
}
