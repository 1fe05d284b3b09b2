package app.core2

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.atomic.AtomicInteger

/**
 * The version counter SharedVersionCounter falls back on: an int in slot 0 of [file], mapped into
 * memory (made on first use), or, when the file can't be mapped, a counter kept in memory.
 */
internal class MappedVersionCounter(file: File) {
    val mappedBuffer: Lazy<MappedByteBuffer?> = lazy {
        try {
            RandomAccessFile(file, "rw").use { it.channel.map(FileChannel.MapMode.READ_WRITE, 0, 4) }
        } catch (e: IOException) {
            null
        }
    }

    val memoryCounter = AtomicInteger()
}
