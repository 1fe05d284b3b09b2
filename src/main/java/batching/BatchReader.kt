package batching

/** Reads the oldest batch waiting to be uploaded, as its id and bytes; null when none waits. */
interface BatchReader {
    fun readBatch(): Pair<String, ByteArray>?
}
