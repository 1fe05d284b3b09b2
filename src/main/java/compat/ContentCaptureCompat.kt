package compat

import android.os.Build
import android.os.Trace

object ContentCaptureCompat {
    // Whether system tracing is on for this process (API 29 and later).
    @JvmStatic
    fun isTraceEnabled(): Boolean = Build.VERSION.SDK_INT >= 29 && Trace.isEnabled()
}
