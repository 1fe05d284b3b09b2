package app.crash

import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/**
 * Runs crash report handling: reportUploader sends the reports kept on disk, on taskRunner's executor;
 * cachedReportsHandled completes once the cached reports have been dealt with. prepare marks that sending has begun.
 */
class CrashReportController(@JvmField val reportUploader: ReportUploader, @JvmField val taskRunner: TaskRunner) {
    @JvmField
    val cachedReportsHandled = TaskCompletionSource<Void?>()

    @Volatile
    @JvmField
    var sendingStarted = false

    /** Sends the reports kept on disk with the given settings (null: the ones last fetched) on executor. */
    fun interface ReportUploader {
        fun submitReports(settings: AppSettingsData?, executor: Executor)
    }

    /** Where the controller's background work runs. */
    class TaskRunner(@JvmField val executor: Executor)

    companion object {
        @JvmStatic
        fun prepare(controller: CrashReportController) {
            controller.sendingStarted = true
        }
    }
}
