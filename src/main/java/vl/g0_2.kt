package vl

/** The home card row composables. */
object g0_2 {
    /**
     * One row of a home card: its leading content (avatars) when given, then the label and the
     * subtitle when there is one; onClick runs when the row is tapped. Texts are recorded, nothing
     * is drawn.
     */
    @JvmStatic
    fun a(
        modifier: Any?,
        iconId: Int?,
        leadingContent: Any?,
        iconModifier: Any?,
        iconTint: Any?,
        label: String,
        subtitle: String?,
        state: Any?,
        onClick: Any?,
        composer: k1.g0_2,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (leadingContent as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        val row = if (onClick == null) modifier else
            androidx.compose.foundation.b_2.d(modifier as? a2.q ?: a2.n_2.a, true, null, onClick as () -> Any?, 6)
        g1.w9_2.b(label, row, composer = composer)
        if (subtitle != null) {
            g1.w9_2.b(subtitle, composer = composer)
        }
    }
}
