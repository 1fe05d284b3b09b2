package app.events

// The action an event belongs to.
data class ActionId(val id: String)
