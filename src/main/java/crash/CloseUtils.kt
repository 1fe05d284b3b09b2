package crash

import android.util.Log
import java.io.Closeable
import java.io.IOException

/** Closing that never throws. */
object CloseUtils {
    /** Closes closeable (nothing when null); a failure is logged with message. */
    @JvmStatic
    fun closeOrLog(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
