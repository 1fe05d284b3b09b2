package app.bridge3

/** Data access on a database, picked by kind; flag tells whether it runs inside a transaction. */
class DaoAdapter(@JvmField val database: Any?, @JvmField val flag: Boolean, @JvmField val kind: Int)
