package util

import java.io.File

/** File system helpers for the SDK stores. */
object DirectoryUtils {
    /** Makes the directory (and its parents) when it is missing; false when it can't be made. */
    @JvmStatic
    fun prepare(directory: File): Boolean = directory.isDirectory || directory.mkdirs()
}
