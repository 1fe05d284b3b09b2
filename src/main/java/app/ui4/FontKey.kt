/*
 * Identifies a font by family, optional variant and style; equals needs the exact class and the
 * very same style instance.
 */
package app.ui4

class FontKey(
    val family: String,
    val variant: String?,
    val style: l8_2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || FontKey::class.java != other.javaClass) return false
        other as FontKey
        return family == other.family && variant == other.variant && style === other.style
    }

    override fun hashCode(): Int {
        val result = family.hashCode() * 31
        // A null variant counts as 0 before the times-31 step and the ja.a_2.f call.
        val combined = ja.a_2.f((result + (variant?.hashCode() ?: 0)) * 31, 31, false)
        return style.hashCode() + combined
    }
}
