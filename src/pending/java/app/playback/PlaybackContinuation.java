/*
 * Suspension frame for DeferredMessage.scrollToPage, saving an int in I$0 and a ScrollSpec in L$0
 * while the call is paused, and holding the owning message for the resume.
 */
package app.playback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import scroll.ScrollSpec;

public final class PlaybackContinuation extends ContinuationImpl {
    public int I$0;
    public ScrollSpec L$0;
    public Object result;
    public int label;
    public final DeferredMessage this$0;

    public PlaybackContinuation(DeferredMessage deferredMessage, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deferredMessage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high label bit lets scrollToPage tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scrollToPage(0, null, this);
    }
}
