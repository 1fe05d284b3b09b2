// Stand-in for the LiteAvatar SDK's AvatarPlayerView (the avatar renderer, not available here):
// a plain view that keeps the last frame and video size it was given instead of drawing them.
package com.example.liteavatar.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AvatarPlayerView extends FrameLayout {
    public Bitmap lastFrame;
    public int videoWidth;
    public int videoHeight;
    public AvatarVideoMode videoMode;

    public AvatarPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void displayProcessedFrame(Bitmap bitmap) {
        lastFrame = bitmap;
    }

    public static void setupZenreVelSetVideoDimensions(AvatarPlayerView view, int width, int height, AvatarVideoMode mode) {
        view.videoWidth = width;
        view.videoHeight = height;
        view.videoMode = mode;
    }
}
