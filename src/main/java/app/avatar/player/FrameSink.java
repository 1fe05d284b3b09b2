/*
 * Receiver of frames: renderFrame is a suspend call taking a bitmap, orientation and duration,
 * beside timestamp, flush and release hooks.
 */
package app.avatar.player;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public interface FrameSink {
    void onTimestamp(long nowInNanos);

    Object renderFrame(Bitmap bitmap, int orientation, long durationNanos, Continuation continuation);

    void release();

    void flush();
}
