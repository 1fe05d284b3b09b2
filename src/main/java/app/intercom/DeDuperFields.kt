/*
 * Pairs cached attributes text, default "{}", with earliestUpdateAt, default zero.
 */
package app.intercom

data class DeDuperFields(
    val cachedAttributes: String = "{}",
    val earliestUpdateAt: Long = 0L,
)
