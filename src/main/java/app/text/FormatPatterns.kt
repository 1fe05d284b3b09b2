package app.text

/** The patterns paywall texts are processed with. */
object FormatPatterns {
    /** A placeholder: "{{ name | arg | arg }}"; group 1 is the inside. */
    @JvmField
    val placeholder = Regex("\\{\\{\\s*(.*?)\\s*\\}\\}")

    /** Pairs of localization keys: a period's full name and its short form ("/ month" -> " mo"). */
    @JvmField
    val monthlyEquivalentKeys: List<Pair<String, String>> = listOf(
        "day" to "day_short",
        "week" to "week_short",
        "month" to "month_short",
        "year" to "year_short",
    )

    /** Text that is copied unchanged when periods are shortened: web addresses. */
    @JvmField
    val protectedSegment = Regex("https?://\\S+")
}
