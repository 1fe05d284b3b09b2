package a3

import android.os.Handler
import app.bridge3.TaggedDispatcher

/** A task handed to a dispatcher's executor, picked by kind; kind 19 posts the runnable to the dispatcher's main-thread handler. */
class y3_2(@JvmField val kind: Int, @JvmField val runnable: Runnable, @JvmField val owner: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> ((owner as TaggedDispatcher).secondary as Handler).post(runnable)
            else -> runnable.run()
        }
    }
}
