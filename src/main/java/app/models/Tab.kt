package app.models

/** A browser tab an event happened in, by its id. */
data class Tab(val id: String)
