package state

/** Holds a callback to run later; null when there is none. */
class CallbackHolder(@JvmField var callback: (() -> Unit)? = null)
