/*
 * Carries a suspended PaywallController.executePurchase call: request survives a suspension, and
 * invokeSuspend stores the resumed value, flags a resumption in the sign bit of state and
 * re-enters executePurchase with this object.
 */
package app.offers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.paywall.PurchaseRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchaseContinuation extends ContinuationImpl {
    public PurchaseRequest request;
    public final PaywallController parent;
    public int state;
    public Object result;

    public PurchaseContinuation(PaywallController parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object out) {
        this.result = out;
        this.state |= Integer.MIN_VALUE;
        return this.parent.executePurchase(null, this);
    }
}
