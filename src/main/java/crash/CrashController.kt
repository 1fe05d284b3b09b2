package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.Executor
import reports.FileStore

/**
 * The crash reporter's controller: fileStore its files, reportingCoordinator what sends finished reports,
 * collectionArbiter whether data collection is allowed, workers its executor; reportActionTask completes once the
 * user's choice about unsent reports has been carried out.
 */
class CrashController(
    @JvmField val fileStore: FileStore,
    @JvmField val reportingCoordinator: ReportingCoordinator,
    @JvmField val collectionArbiter: CollectionArbiter,
    @JvmField val workers: Workers,
) {
    @JvmField
    val reportActionTask = TaskCompletionSource<Void?>()

    /** Whether data collection is allowed; permissionTask completes once it is. */
    class CollectionArbiter {
        @JvmField
        val permissionTask = TaskCompletionSource<Void?>()
    }

    /** Where finished reports are kept. */
    class ReportPersistence(@JvmField val fileStore: FileStore)

    /**
     * Sends finished reports: sendReports hands each report file (priority ones first) to uploader on executor and
     * deletes the ones it took.
     */
    class ReportingCoordinator(@JvmField val reportPersistence: ReportPersistence, private val uploader: (File) -> Boolean) {
        fun sendReports(executor: Executor): Task<Void?> = Tasks.call(executor) {
            val store = reportPersistence.fileStore
            for (dir in listOf(store.priorityDir as File, store.reportsDir as File, store.nativeDir as File)) {
                for (file in FileStore.toFileList(dir.listFiles())) {
                    if (uploader(file)) file.deleteRecursively()
                }
            }
            null
        }
    }

    companion object {
        /** The session files that hold an unsent crash (".ae" files). */
        @JvmField
        val reportFilter = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}
