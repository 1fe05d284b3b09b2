package app.bridge3

/** A statement kept for a database, picked by kind. */
class h_2(@JvmField val database: Any?, @JvmField val kind: Int)
