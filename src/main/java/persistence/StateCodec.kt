package persistence

/** Turns a record entry into its stored line and back. */
class StateCodec {
    fun encode(entry: Any?): String = entry.toString()

    fun decode(line: String): Any? = line
}
