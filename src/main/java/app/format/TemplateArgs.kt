package app.format

/**
 * What a paywall template may name besides its package: amount (a plain number, shown through the number formatter
 * where no override gives a price text) and further named values.
 */
data class TemplateArgs(
    val amount: Number? = null,
    val values: Map<String, String> = emptyMap(),
)
