/*
 * Suspension frame for PushRepository.load, keeping an int in I$0 and a Mutex in L$0 while the
 * call is paused.
 */
package app.push;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class PushContinuation extends ContinuationImpl {
    public int I$0;
    public Mutex L$0;
    public Object result;
    public int label;

    public PushContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high label bit lets load tell a resumption with this frame from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return PushRepository.load(null, null, null, this);
    }
}
