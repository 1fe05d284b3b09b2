package callbacks

import android.content.Intent

/** Told how a picker started for a result ended: its result code and data. */
fun interface SelectionCallback {
    fun onResult(resultCode: Int, data: Intent?)
}
