/*
 * Completes a deferred play for an AvatarPlatformView when run from the player's queue.
 * playWhenLaidOut posts mode 0, and the layout listener, which has already seen a positive size,
 * posts mode 1.
 */
package app.avatar2;

import sync.DeferredPlayState;

public final class DeferredPlayRunnable implements Runnable {
    public final int mode;
    public final AvatarPlatformView view;

    public DeferredPlayRunnable(AvatarPlatformView avatarPlatformView, int mode) {
        this.mode = mode;
        this.view = avatarPlatformView;
    }

    @Override
    public final void run() {
        // Mode 0 only plays once the player has a measured size.
        if (this.mode == 0) {
            if (this.view.player.getWidth() <= 0 || this.view.player.getHeight() <= 0) {
                // Returning here leaves pending set, so a runnable posted later by the layout
                // listener can still play.
                return;
            }
        }
        DeferredPlayState playState = this.view.playState;
        boolean shouldPlay = false;
        // Testing and clearing pending under one lock lets only the first of several queued
        // runnables start playback; play itself runs outside the lock.
        synchronized (playState.lock) {
            if (playState.pending) {
                playState.pending = false;
                shouldPlay = true;
            }
        }
        if (shouldPlay) {
            this.view.player.play();
        }
    }
}
