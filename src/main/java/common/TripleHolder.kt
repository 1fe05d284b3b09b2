package common

import experiment.StorageLogger
import java.io.File
import java.io.FileOutputStream
import java.util.Properties

/**
 * Three values held together, by kind. The storage kind keeps the properties file (first), the
 * logger (second) and the loaded properties (third); save writes them back. Kind 2 holds the
 * three coordinates of a field point, each 10 limbs.
 */
class TripleHolder {
    @JvmField
    var first: Any?

    @JvmField
    var second: Any?

    @JvmField
    var third: Any?

    /** The properties of instanceName, kept in directory. */
    constructor(directory: File, instanceName: String, logger: StorageLogger?) {
        first = File(directory, "$instanceName.properties")
        second = logger
        third = Properties()
    }

    constructor(kind: Int) {
        first = LongArray(10)
        second = LongArray(10)
        third = LongArray(10)
    }

    /** Writes the properties to their file; a failure is reported to the logger. */
    /** Sets key to value in the properties and saves them at once. */
    fun storeProperty(key: String, value: String?): Boolean {
        if (value == null) (third as Properties).remove(key) else (third as Properties).setProperty(key, value)
        return save()
    }

    fun save(): Boolean {
        val file = first as File
        return try {
            FileOutputStream(file).use { (third as Properties).store(it, null) }
            true
        } catch (e: Exception) {
            (second as StorageLogger?)?.error("Failed to save property file with path " + file.absolutePath + ": " + e)
            false
        }
    }
}
