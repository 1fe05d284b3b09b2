/*
 * Resume state for ProfileOptimizer.probeUntilAccepted, keeping a Function1, a Function3, a List
 * and an Iterator so a pass over the list can continue after a suspension. invokeSuspend saves the
 * resumed value, sets the sign bit of label and re-enters probeUntilAccepted.
 */
package app.avatar.profile;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ModelListContinuation extends ContinuationImpl {
    public Function1 L$0;
    public Function3 L$1;
    public List L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final ProfileOptimizer service;

    public ModelListContinuation(ProfileOptimizer service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.service.probeUntilAccepted(null, null, null, this);
    }
}
