/*
 * Frame sink that ignores timestamps, release and flush and hands back each bitmap unchanged; one
 * instance is shared through INSTANCE.
 */
package app.avatar.player;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public final class NoOpFrameSink implements FrameSink {
    public static final NoOpFrameSink INSTANCE = new NoOpFrameSink();

    @Override
    public final void onTimestamp(long nowInNanos) {}

    @Override
    public final Object renderFrame(Bitmap bitmap, int orientation, long durationNanos, Continuation resultContinuation) {
        // Returns the given bitmap at once, so a caller awaiting this result never suspends.
        return bitmap;
    }

    @Override
    public final void release() {}

    @Override
    public final void flush() {}
}
