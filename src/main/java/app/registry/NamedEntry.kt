package app.registry

/** An entry kept once per key: entries holds them, and is read and written only under lock. */
class NamedEntry {
    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val entries = HashMap<String, NamedEntry>()
    }
}
