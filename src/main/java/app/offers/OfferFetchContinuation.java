/*
 * Carries a suspended PurchaseBridgeAdapter.handleProductChange call: offeringId, request,
 * product, store and productId persist across a suspension. invokeSuspend keeps the resumed value
 * in result and re-enters handleProductChange with null for its three real arguments and this
 * continuation last.
 */
package app.offers;

import upgrades.ReplacementModes;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import purchases.EntitlementEntry;
import app.logging.model.PurchasePackage;
import app.purchases.bridge.PurchaseBridgeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfferFetchContinuation extends ContinuationImpl {
    public String offeringId;
    public EntitlementEntry request;
    public PurchasePackage product;
    public int state;
    public ReplacementModes store;
    public final PurchaseBridgeAdapter parent;
    public Object result;
    public String productId;

    public OfferFetchContinuation(PurchaseBridgeAdapter parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object out) {
        this.result = out;
        // Setting the sign bit flags a resumption while the lower bits of state stay intact.
        this.state |= Integer.MIN_VALUE;
        return this.parent.handleProductChange(null, null, null, this);
    }
}
