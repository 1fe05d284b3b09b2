package reports

import java.io.File

/** Deletes report files. */
object FileCleaner {
    /** Deletes each file (a folder with what it holds); a file that cannot be deleted is left. */
    @JvmStatic
    fun deleteAll(files: List<File>) {
        for (file in files) file.deleteRecursively()
    }
}
