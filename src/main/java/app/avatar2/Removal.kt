/*
 * Immutable value bundling a removed flag, an optional view, and a count.
 */
package app.avatar2

internal data class Removal(
    val removed: Boolean,
    val removedCurrentView: Any?,
    val activeViewCount: Int,
)
