package fileselector

/** An error that travels with a picked file: its kind and message. */
class SelectionError(@JvmField val kind: ErrorKind, @JvmField val message: String)
