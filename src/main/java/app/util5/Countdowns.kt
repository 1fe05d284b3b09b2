package app.util5

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.countdown.CountdownTime
import java.util.Date
import kotlinx.coroutines.delay

/**
 * Counts down to date once a second while the owner is at least started and isRunning holds. At
 * date the time left is set to ZERO and isRunning turns false.
 */
suspend fun runCountdown(
    date: Date,
    lifecycleOwner: LifecycleOwner,
    isRunning: MutableState<Boolean>,
    timeRemaining: MutableState<CountdownTime>,
) {
    lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (isRunning.value) {
            val seconds = (date.time - Date().time) / 1000
            if (seconds <= 0) {
                timeRemaining.value = CountdownTime.ZERO
                isRunning.value = false
                break
            }
            timeRemaining.value = CountdownTime(
                (seconds / 86400).toInt(),
                (seconds % 86400 / 3600).toInt(),
                (seconds % 3600 / 60).toInt(),
                (seconds % 60).toInt(),
            )
            delay(1000)
        }
    }
}
