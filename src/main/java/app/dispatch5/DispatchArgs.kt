package app.dispatch5

/** One dispatched task: its id. */
class DispatchArgs(@JvmField val id: String)
