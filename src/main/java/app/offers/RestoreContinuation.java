/*
 * Carries a suspended PaywallController.restoreOffer call: owner, info and offer persist across a
 * suspension, and invokeSuspend re-enters restoreOffer with this object.
 */
package app.offers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import paywalls.PaywallData;
import app.logging.model.WorkflowException;
import app.logging.model.WorkflowRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RestoreContinuation extends ContinuationImpl {
    public PaywallController owner;
    public WorkflowRequest info;
    public PaywallData offer;
    public int state;
    public final PaywallController parent;
    public Object result;

    public RestoreContinuation(PaywallController parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object out) throws WorkflowException {
        this.result = out;
        // The sign bit flags a resumption; a WorkflowException thrown by the re-entered
        // restoreOffer propagates out of invokeSuspend.
        this.state |= Integer.MIN_VALUE;
        return this.parent.restoreOffer(null, null, this);
    }
}
