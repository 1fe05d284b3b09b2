/*
 * Holds a suspended frame-capture call of AvatarVideoPlayer: its fields keep a player, a bitmap,
 * an int and the last result between steps, and resuming re-enters captureFrame with this same
 * object.
 */
package app.avatar.player;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {
    public AvatarVideoPlayer savedPlayer;
    public Object result;
    public int label;
    public final AvatarVideoPlayer owner;
    public Bitmap savedBitmap;
    public int savedInt;

    public BitmapContinuation(AvatarVideoPlayer player, ContinuationImpl completion) {
        super(completion);
        this.owner = player;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in 1 << 31 sets the sign bit and keeps the low bits, so label 1 becomes
        // 0x80000001.
        this.label = (1 << 31) | this.label;
        // Only this object carries data into captureFrame here; the other three arguments are
        // null, 0 and 0L.
        return this.owner.captureFrame(null, 0, 0L, this);
    }
}
