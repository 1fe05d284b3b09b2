package activityresult

/** Told of an activity result (an app.activityresult.ResultData) meant for a launch it made. */
interface ResultCallback {
    fun onActivityResultReceived(result: Any?)
}
