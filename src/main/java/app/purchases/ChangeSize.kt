package app.purchases

import a2.i_2 as d_2
import app.dispatch2.b0_2

// clip is always true, so it only shows up in hashCode and toString
data class ChangeSize(
    val alignment: d_2,
    val size: (Long) -> Long,
    val animationSpec: b0_2,
) {
    /**
     * The three fields are mixed with multiplier 31, then true.hashCode() (1231 on the JVM) is
     * added last for clip.
     */
    override fun hashCode(): Int {
        var result = alignment.hashCode() * 31
        result = (size.hashCode() + result) * 31
        result = (animationSpec.hashCode() + result) * 31
        return true.hashCode() + result
    }

    override fun toString(): String =
        "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=true)"
}
