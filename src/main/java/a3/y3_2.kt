package a3

import android.os.Handler
import app.bridge3.TaggedDispatcher

/**
 * A task handed to a dispatcher's executor, picked by kind. Kind 19 runs the runnable on the executor's thread; a
 * failure is rethrown on the dispatcher's main-thread handler, as the executor would otherwise keep it in its future.
 */
class y3_2(@JvmField val kind: Int, @JvmField val runnable: Runnable, @JvmField val owner: Any?) : Runnable {
    override fun run() {
        when (kind) {
            19 -> try {
                runnable.run()
            } catch (error: Throwable) {
                ((owner as TaggedDispatcher).secondary as Handler).post { throw error }
            }
            else -> runnable.run()
        }
    }
}
