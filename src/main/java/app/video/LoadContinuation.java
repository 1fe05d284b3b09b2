/*
 * Suspension frame for PurchaseUiUtilsKt.cacheVideo; resuming stores the result and calls
 * cacheVideo again with this frame, so it can continue from label.
 */
package app.video;

import app.util5.PurchaseUiUtilsKt;
import java.net.URL;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public URL url;

    public LoadContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return PurchaseUiUtilsKt.cacheVideo(null, null, null, this);
    }
}
