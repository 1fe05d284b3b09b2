/*
 * Suspension frame for the static DeferredMessage.scroll. It keeps a message, a
 * ConfigurationSource and a SuspendBlock in L$0 to L$2 while the call is paused, and holds the
 * owning message in this$0 so the resume can pass it back in.
 */
package app.playback;

import app.coroutine2.ConfigurationSource;

import coroutines.SuspendBlock;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public DeferredMessage L$0;
    public ConfigurationSource L$1;
    public SuspendBlock L$2;
    public Object result;
    public int label;
    public final DeferredMessage this$0;

    public ResumeContinuation(DeferredMessage deferredMessage, Continuation continuation) {
        super(continuation);
        this.this$0 = deferredMessage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit on label tells scroll it is being resumed with this frame.
        this.label |= Integer.MIN_VALUE;
        return DeferredMessage.scroll(this.this$0, null, null, this);
    }
}
