package l00

// The viewer's state: its pages (a), the current page (b), the page label (e) and the text shown while saving (g).
data class a_2(
    @JvmField val a: List<Any?>,
    @JvmField val b: Int,
    @JvmField val e: String = "",
    @JvmField val g: String = "Saving\u2026",
)
