package tasks

import java.io.File

/** Gives the file a store is kept in. */
fun interface FileSupplier {
    fun invoke(): File
}
