/*
 * Restarts a delayed task on the owner's main handler each time the audio mode changes to 3 while
 * the owner's guard flag is set.
 */
package app.events;

import android.media.AudioManager;
import android.os.Handler;

import app.coroutine.SelectorRunnable;

public final class AudioModeListener implements AudioManager.OnModeChangedListener {
    public final AudioModeHandler owner;

    public AudioModeListener(AudioModeHandler audioModeHandler) {
        this.owner = audioModeHandler;
    }

    @Override
    public final void onModeChanged(int mode) {
        AudioModeHandler audioModeHandler = this.owner;
        // The flag, runnable and handler are read from the owner on every callback, so changes the
        // owner makes take effect at the next mode change.
        boolean guardActive = audioModeHandler.guardActive;
        SelectorRunnable logStrings = audioModeHandler.resetRunnable;
        Handler handler = audioModeHandler.mainHandler;
        // Mode 3 is AudioManager.MODE_IN_COMMUNICATION; the pending callback is restarted.
        if (guardActive && mode == 3) {
            // Removing before posting means repeated mode-3 events push the single run back to 80
            // ms after the latest event rather than queuing several runs.
            handler.removeCallbacks(logStrings);
            handler.postDelayed(logStrings, 80L);
        }
    }
}
