package app.result2

import android.util.Log

object ResultUtils {
    @JvmStatic
    fun stackTraceOf(e: Throwable): String = Log.getStackTraceString(e)
}
