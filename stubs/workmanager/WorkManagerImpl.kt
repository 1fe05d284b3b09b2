// Stand-in for AndroidX WorkManager (AAR-only): one manager per process that keeps the requests enqueued (there is no
// scheduler here, so none runs); WorkContinuation enqueues unique work under a name with a policy.
package workmanager

import android.content.Context
import workrequest.WorkSpec

class WorkManagerImpl private constructor(val context: Context) {
    val enqueued = ArrayList<WorkSpec.Request>()
    val uniqueWork = LinkedHashMap<String, List<WorkSpec.Request>>()

    fun enqueue(request: WorkSpec.Request) {
        enqueued.add(request)
    }

    companion object {
        private var instance: WorkManagerImpl? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): WorkManagerImpl =
            instance ?: WorkManagerImpl(context.applicationContext ?: context).also { instance = it }
    }
}

/** Unique work: policy 2 keeps work already queued under the name (later calls add nothing). */
class WorkContinuation(val workManager: WorkManagerImpl, val name: String, val policy: Int, val requests: List<WorkSpec.Request>) {
    fun enqueue() {
        if (policy == 2 && workManager.uniqueWork.containsKey(name)) return
        workManager.uniqueWork[name] = requests
    }
}
