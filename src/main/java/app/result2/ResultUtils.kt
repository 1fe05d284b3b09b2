package app.result2

import android.util.Log

object ResultUtils {
    @JvmStatic
    fun stackTraceOf(e: Throwable): String = Log.getStackTraceString(e)

    /** The result a continuation is resumed with when its call failed. */
    @JvmStatic
    @JvmName("failure")
    fun failure(e: Throwable): kotlin.Result<Any?> = kotlin.Result.failure(e)
}
