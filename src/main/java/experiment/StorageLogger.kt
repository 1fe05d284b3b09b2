package experiment

/** Receives the storage's error reports. */
fun interface StorageLogger {
    fun error(message: String)
}
