/*
 * Turns an exception callback into a call to TelemetryFiles.handleException, passing along the
 * shared failure flag and the context.
 */
package app.browser

import android.content.Context
import app.util5.TelemetryFiles
import kotlin.jvm.internal.Ref

class OpenUrlErrorHandler(private val failureFlag: Ref.BooleanRef, private val context: Context) :
    Function1<Exception, Unit> {
    override fun invoke(e: Exception) {
        TelemetryFiles.handleException(failureFlag, context, e)
    }
}
