/*
 * Holds resume state for the suspending oa_2.p, and each resumption re-enters oa_2.p with this
 * object.
 */
package g1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class na_2 extends ContinuationImpl {
    public n_2 a;

    public boolean b;

    public Object c;

    public int d;

    public na_2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.c = obj;
        // Setting the sign bit of d marks this as a resumption rather than a fresh call.
        this.d |= Integer.MIN_VALUE;
        return oa_2.p(null, 0.0f, 0.0f, 0.0f, false, 0L, null, this);
    }
}
