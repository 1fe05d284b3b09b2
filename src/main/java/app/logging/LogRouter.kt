package app.logging

import rq.t0_2

/**
 * Logs purchases lines through the purchases log handler: errors always, other lines when the configured level
 * (cr.o_2.a) lets their level through. The message is built only when the line is logged.
 */
object LogRouter {
    @JvmStatic
    fun log(source: ErrorSource, message: () -> Any?) {
        val handler = cr.y_2.b
        when (source) {
            ErrorSource.ERROR, ErrorSource.VALIDATION, ErrorSource.DATA, ErrorSource.PERMISSION,
            ErrorSource.GOOGLE_ERROR, ErrorSource.AMAZON_ERROR ->
                handler.e("[Purchases] - ERROR", message().toString(), null)
            ErrorSource.WARNING, ErrorSource.CACHE, ErrorSource.BILLING, ErrorSource.FLAG_CENTER ->
                if (cr.o_2.a <= t0_2.WARN) handler.b("[Purchases] - WARN", message().toString())
            ErrorSource.INFO, ErrorSource.CONSENT ->
                if (cr.o_2.a <= t0_2.INFO) handler.m("[Purchases] - INFO", message().toString())
            else ->
                if (cr.o_2.a <= t0_2.DEBUG) handler.f("[Purchases] - DEBUG", message().toString())
        }
    }
}
