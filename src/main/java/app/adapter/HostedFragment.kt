package app.adapter

import android.content.Intent

/** A fragment hosted in a container: fragmentId its view id (0 when it has none); the last activity result it got. */
open class HostedFragment(@JvmField val fragmentId: Int) {
    @JvmField
    var lastResult: Triple<Int, Int, Intent?>? = null

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        lastResult = Triple(requestCode, resultCode, data)
    }
}
