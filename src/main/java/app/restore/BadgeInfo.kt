/*
 * Bundles a badge's nullable text, color, border and text color; the last two default to null.
 */
package app.restore

data class BadgeInfo(
    val text: String?,
    val color: h2.v?,
    val border: d0.v? = null,
    val textColor: h2.v? = null
)
