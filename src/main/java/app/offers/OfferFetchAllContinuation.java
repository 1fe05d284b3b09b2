/*
 * Carries a suspended PurchaseBridgeAdapter.getProductChangeInfo call: owner, product and store
 * are kept across a suspension, and invokeSuspend saves the resumed value, then re-enters
 * getProductChangeInfo with this object in place of its two real arguments.
 */
package app.offers;

import upgrades.ReplacementModes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.logging.model.PurchasePackage;
import app.purchases.bridge.PurchaseBridgeAdapter;

import org.jetbrains.annotations.NotNull;

public final class OfferFetchAllContinuation extends ContinuationImpl {
    public int state;
    public PurchaseBridgeAdapter owner;
    public final PurchaseBridgeAdapter parent;
    public PurchasePackage product;
    public ReplacementModes store;
    public Object result;

    public OfferFetchAllContinuation(PurchaseBridgeAdapter parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object out) {
        this.result = out;
        // The sign bit marks the re-entry as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.parent.getProductChangeInfo(null, null, this);
    }
}
