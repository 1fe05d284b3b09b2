package app.model

/** A view by its id. */
data class ViewInfo(@JvmField val id: String)
