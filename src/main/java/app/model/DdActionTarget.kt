package app.model

/** The element an action was done on: its size, its CSS selectors and its permanent id, each optional. */
data class DdActionTarget(
    val width: Long?,
    val height: Long?,
    val selector: String?,
    val composedPathSelector: String?,
    val permanentId: String?,
)
