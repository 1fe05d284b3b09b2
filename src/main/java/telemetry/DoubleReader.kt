package telemetry

/** Reads a number the system keeps in a file (null when it can't be read). */
interface DoubleReader {
    fun readCachedDouble(): Double?
}
