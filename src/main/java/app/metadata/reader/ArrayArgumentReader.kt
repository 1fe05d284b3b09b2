package app.metadata.reader

/** Reads the elements of an array argument, one add per element, then end. */
interface ArrayArgumentReader {
    fun add(value: Any?)

    fun end()
}
