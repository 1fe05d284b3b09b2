package app.coroutine;

import android.media.AudioManager;

import app.events.AudioModeHandler;

// Runnable that runs one of several deferred calls, picked by kind
public final class SelectorRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SelectorRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 5 is the audio mode guard's reset: while the guard is active, a mode left in
            // MODE_IN_COMMUNICATION goes back to MODE_NORMAL.
            default: {
                AudioModeHandler handler = (AudioModeHandler) target;
                AudioManager audioManager = handler.audioManager;
                if (handler.guardActive && audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }
                break;
            }
        }
    }
}
