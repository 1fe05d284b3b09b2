/*
 * Packages an AvatarPlayerView and a Bitmap so that showing that frame can be deferred and run
 * later as a Runnable.
 */
package com.example.liteavatar.api;

import android.graphics.Bitmap;

public final class AvatarFrameRunnable implements Runnable {
    public final int kind;
    public final AvatarPlayerView view;
    public final Bitmap bitmap;

    public AvatarFrameRunnable(AvatarPlayerView view, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.view = view;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Both branches call displayProcessedFrame with the same bitmap, so kind does not change
        // what runs.
        switch (kind) {
            case 0:
                view.displayProcessedFrame(bitmap);
                break;
            default:
                view.displayProcessedFrame(bitmap);
                break;
        }
    }
}
