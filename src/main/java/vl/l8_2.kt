package vl

import java.io.File
import java.io.IOException

// File I/O helpers: d is the I/O failure met while reading a file, again with the file's path in its message and
// the failure as its cause.
object l8_2 {
    @JvmStatic
    fun d(file: File, e: IOException): IOException = IOException("Unable to read file: ${file.absolutePath}", e)
}
