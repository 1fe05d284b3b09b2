package app.activityresult

/** Told of an activity's answer (a ResultData). */
interface ResultListener {
    fun deliverResult(o: Any?)
}
