// Stand-in for the Android Game SDK's frame pacing callback (AAR-only): a frame callback that hands frame times on.
package com.google.androidgamesdk;

public class ChoreographerCallback implements android.view.Choreographer.FrameCallback {
    public long lastFrameTimeNanos;

    @Override
    public void doFrame(long frameTimeNanos) {
        lastFrameTimeNanos = frameTimeNanos;
    }
}
