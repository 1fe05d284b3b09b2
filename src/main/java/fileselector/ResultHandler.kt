package fileselector

import android.content.Intent
import callbacks.SelectionCallback
import pluginimpl.ActivityBindingImpl

/** Takes the activity result for requestCode (once) and hands it to callback; other results pass on. */
class ResultHandler(@JvmField val owner: Any?, @JvmField val requestCode: Int, private val callback: SelectionCallback) :
    ActivityBindingImpl.ResultListener {
    private var done = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != this.requestCode || done) return false
        done = true
        callback.onResult(resultCode, data)
        return true
    }
}
