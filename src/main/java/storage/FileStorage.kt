package storage

import java.io.File

/** Files by name in one folder. */
class FileStorage(private val folder: File) {
    fun fileFor(name: String): File = File(folder, name)

    /** Hands the file's bytes (null when it cannot be read) to the callback. */
    fun read(callback: (ByteArray?) -> Unit, name: String) {
        val bytes = try {
            fileFor(name).readBytes()
        } catch (e: java.io.IOException) {
            null
        }
        callback(bytes)
    }

    fun write(name: String, bytes: ByteArray) {
        folder.mkdirs()
        fileFor(name).writeBytes(bytes)
    }
}
