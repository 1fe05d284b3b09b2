/*
 * Carries a suspended PaywallController.restoreAll call: info, offer and owner persist across a
 * suspension. invokeSuspend keeps the resumed value, flags a resumption in the sign bit of state
 * and re-enters the static restoreAll with parent, a null argument and itself. A WorkflowException
 * from that call propagates to the resumer.
 */
package app.offers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import paywalls.PaywallData;
import app.logging.model.WorkflowException;
import app.logging.model.WorkflowRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestoreAllContinuation extends ContinuationImpl {
    public WorkflowRequest info;
    public int state;
    public Object result;
    public final PaywallController parent;
    public PaywallData offer;
    public PaywallController owner;

    public RestoreAllContinuation(PaywallController parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object out) throws WorkflowException {
        this.result = out;
        this.state |= Integer.MIN_VALUE;
        return PaywallController.restoreAll(this.parent, null, this);
    }
}
