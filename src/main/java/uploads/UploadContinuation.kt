package uploads

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import crash.CrashController

/** Once settings are there, sends the controller's finished reports on its executor (kind 29). */
class UploadContinuation(@JvmField val controller: CrashController, @JvmField val kind: Int) : SuccessContinuation<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun then(settings: Any?): Task<Any?> =
        controller.reportingCoordinator.sendReports(controller.workers.executor) as Task<Any?>
}
