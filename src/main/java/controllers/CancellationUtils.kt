package controllers

import android.os.CancellationSignal

object CancellationUtils {
    /** Whether the signal was cancelled; no signal means not cancelled. */
    @JvmStatic
    fun isCancelled(signal: CancellationSignal?): Boolean = signal?.isCanceled ?: false
}
