/*
 * Chooses an animation spec for one transition segment. A segment from PreEnter to Visible reads
 * the spec from owner.t, and a segment from Visible to PostExit reads it from owner.u. Kind 0 uses
 * each side's field c together with its nested field c, and any other kind uses field b with its
 * nested field b. Each kind has its own default, z0_2.d or z0_2.c, for other segments or when a
 * field is null.
 */
package app.purchases

import app.purchases.d1_2
import app.purchases.f1_2
import app.purchases.h1_2
import app.purchases.s0_2
import app.purchases.z0_2

class ColorSelectorLambda(val owner: d1_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val segment = value as b0.u1_2
                val preEnter = s0_2.PreEnter
                val visible = s0_2.Visible
                // When segment.a is true for PreEnter then Visible, the segment is treated as
                // entering, and that check wins over the exit check.
                val entering = segment.a(preEnter, visible)
                var spec: b0.b0_2? = null
                if (entering) {
                    val changeSize = (owner.t as f1_2).b.c
                    if (changeSize != null) {
                        spec = changeSize.c
                    }
                } else if (segment.a(visible, s0_2.PostExit)) {
                    val changeSize = (owner.u as h1_2).c.c
                    if (changeSize != null) {
                        spec = changeSize.c
                    }
                } else {
                    spec = z0_2.d
                }
                // A null field c on either side falls back to z0_2.d.
                return spec ?: z0_2.d
            }
            else -> {
                val segment = value as b0.u1_2
                val preEnter = s0_2.PreEnter
                val visible = s0_2.Visible
                val entering = segment.a(preEnter, visible)
                val spec: b0.b0_2
                if (entering) {
                    val slide = (owner.t as f1_2).b.b
                    // A null field b falls back to z0_2.c.
                    spec = if (slide != null) slide.b else z0_2.c
                } else if (segment.a(visible, s0_2.PostExit)) {
                    val slide = (owner.u as h1_2).c.b
                    spec = if (slide != null) slide.b else z0_2.c
                } else {
                    spec = z0_2.c
                }
                return spec
            }
        }
    }
}
