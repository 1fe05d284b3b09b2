package reports

import java.io.File

/**
 * Where crash data is kept under root: cacheDir for session files, reportsDir, priorityDir and nativeDir for
 * finished reports of each kind.
 */
class FileStore(root: File) {
    @JvmField val cacheDir: Any = File(root, "sessions")
    @JvmField val reportsDir: Any = File(root, "reports")
    @JvmField val priorityDir: Any = File(root, "priority-reports")
    @JvmField val nativeDir: Any = File(root, "native-reports")

    companion object {
        /** The files of a listing as a list; a failed listing (null) gives an empty list. */
        @JvmStatic
        fun toFileList(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
    }
}
