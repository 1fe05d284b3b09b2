// Stand-in for AndroidX WorkManager's OneTimeWorkRequest builder (AAR-only): the worker class, its details (input data,
// constraints) and initial delay; build gives the request.
package workrequest

import java.util.concurrent.TimeUnit

class WorkSpec(val workerClass: Class<*>) {
    class Details {
        var input: workdata.RequestData? = null
        var constraints: workdata.Constraints? = null
    }

    class Request(val workerClass: Class<*>, val input: workdata.RequestData?, val constraints: workdata.Constraints?, val delayMillis: Long)

    val details = Details()
    private var delayMillis = 0L

    fun setDelay(duration: Long, unit: TimeUnit): WorkSpec = apply { delayMillis = unit.toMillis(duration) }

    fun build(): Request = Request(workerClass, details.input, details.constraints, delayMillis)
}
