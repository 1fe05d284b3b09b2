package failures

/** A failure known by the text it reports (a back-end error passes its reason, or "backend_error"). */
open class ActionSettings(@JvmField val message: String)
