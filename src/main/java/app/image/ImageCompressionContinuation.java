/*
 * Resume frame for the suspending compressMedia call, whose fields keep the processor, context,
 * path, last result and label state across a suspension.
 */
package app.image;

import android.content.Context;

import kotlin.coroutines.Continuation;

import app.intercom.media.IntercomUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import s00.VideoContent;

public final class ImageCompressionContinuation extends ContinuationImpl {
    public VideoContent processor;
    public Context context;
    public String path;
    public Object result;
    public int label;

    public ImageCompressionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks the frame as resumed, and compressMedia is then
        // re-entered with null and zero arguments plus this frame.
        this.label |= Integer.MIN_VALUE;
        return IntercomUtils.compressMedia(null, null, 0, this);
    }
}
