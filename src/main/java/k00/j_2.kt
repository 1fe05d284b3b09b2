package k00

// A file the messenger shows in its viewer; e is its name.
open class j_2(@JvmField val e: String)
