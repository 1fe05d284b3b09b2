package shared

import android.util.Log
import transport.UploadOptions
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Schedules an upload pass after the options' delay; a shut-down executor drops it with a log line naming the task. */
object UploadScheduling {
    @JvmStatic
    fun schedule(executor: ScheduledThreadPoolExecutor, name: String, options: UploadOptions, runnable: Runnable) {
        try {
            executor.schedule(runnable, options.initialDelayMs, TimeUnit.MILLISECONDS)
        } catch (e: RejectedExecutionException) {
            Log.e("UploadScheduling", "Unable to schedule $name task on the executor", e)
        }
    }
}
