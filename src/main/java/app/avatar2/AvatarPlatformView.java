/*
 * Wraps an AvatarPlayerView as a Flutter platform view and starts playback only once the player
 * has a positive width and height. playWhenLaidOut either plays at once or sets a pending flag in
 * DeferredPlayState and posts a check. The layout listener posts another check whenever the player
 * gets a size, and the first check that finds the flag set clears it and plays.
 */
package app.avatar2;

import android.content.Context;
import android.view.View;

import com.example.liteavatar.api.AvatarPlayerView;

import io.flutter.plugin.platform.PlatformView;

import java.util.concurrent.atomic.AtomicBoolean;

import sync.DeferredPlayState;

public final class AvatarPlatformView implements PlatformView {
    public final LayoutChangeListener layoutListener;
    public final ViewCallback disposeHandler;
    public final AtomicBoolean disposed;
    public Integer viewId;
    /** The generation setupAvatarPlayer was given; null disables the check in registerReactions. */
    public Integer generation;
    public final AvatarPlayerView player;
    public final DeferredPlayState playState;

    public AvatarPlatformView(Context context, ViewCallback disposeHandler) {
        // Throws NullPointerException at once on a null context.
        context.getClass();
        this.disposeHandler = disposeHandler;
        this.disposed = new AtomicBoolean();
        AvatarPlayerView avatarPlayerView = new AvatarPlayerView(context, null, 0, 6, null);
        avatarPlayerView.setUseInternalAudioPlayback(false);
        this.player = avatarPlayerView;
        this.playState = new DeferredPlayState();
        this.layoutListener = new LayoutChangeListener(this, 0);
        // Registered here so that a layout pass after a deferred play can still start playback.
        this.player.addOnLayoutChangeListener(this.layoutListener);
    }

    public final void playWhenLaidOut() {
        boolean laidOut;
        DeferredPlayState deferredPlayState = this.playState;
        if (this.player.getWidth() <= 0 || this.player.getHeight() <= 0) {
            laidOut = false;
        } else {
            laidOut = true;
        }
        synchronized (deferredPlayState.lock) {
            // Written under the lock shared with DeferredPlayRunnable; setting false when already
            // laid out stops any check still in the queue from playing a second time.
            deferredPlayState.pending = !laidOut;
        }
        if (!laidOut) {
            this.player.post(new DeferredPlayRunnable(this, 0));
        } else {
            this.player.play();
        }
    }

    @Override
    public final View getView() {
        return this.player;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first caller through, so repeated or concurrent dispose
        // calls do this work once.
        if (!this.disposed.compareAndSet(false, true)) {
            return;
        }
        DeferredPlayState deferredPlayState = this.playState;
        synchronized (deferredPlayState.lock) {
            deferredPlayState.pending = false;
        }
        this.player.removeOnLayoutChangeListener(this.layoutListener);
        try {
            this.disposeHandler.invoke(this);
        } finally {
            // In finally so the player is released even when the dispose handler throws.
            this.player.release();
        }
    }
}
