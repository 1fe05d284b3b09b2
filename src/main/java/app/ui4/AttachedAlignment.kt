/*
 * Pairs a minimized and an expanded label alignment, both set to the same a2.b_2.m value, and
 * compares, hashes and prints instances by those two fields.
 */
package app.ui4

class AttachedAlignment {
    val minimizedAlignment: a2.g_2 = a2.b_2.m
    val expandedAlignment: a2.g_2 = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedAlignment) return false
        return this.minimizedAlignment == other.minimizedAlignment && this.expandedAlignment == other.expandedAlignment
    }

    override fun hashCode(): Int {
        // Seeds the hash with false, the alwaysMinimize value that toString reports as fixed.
        val result = false.hashCode()
        return this.expandedAlignment.a.hashCode() + ja.a_2.d(this.minimizedAlignment.a, result * 31, 31)
    }

    override fun toString(): String {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment + ", expandedAlignment=" + this.expandedAlignment + ")"
    }
}
