package app.chat.state

/** A row's request to prepare something before it is shown: c the model a tap hands to the row's callback. */
class PrepareModelCall(@JvmField val c: Any?) : ListRowAction
