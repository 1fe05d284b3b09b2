package app.offers;

import app.config.OfferStore;
import app.coroutines.impl.BaseContinuation;
import app.logging.model.PurchasePackage;
import app.purchases.bridge.PurchaseBridgeAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * Saved frame for getProductChangeInfo, keeping the product, the store and the owning bridge.
 */
public final class OfferFetchAllContinuation extends BaseContinuation {
    public int state;
    public PurchaseBridgeAdapter owner;
    public final PurchaseBridgeAdapter parent;
    public PurchasePackage product;
    public OfferStore store;
    public Object result;

    public OfferFetchAllContinuation(PurchaseBridgeAdapter parent, BaseContinuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object out) {
        this.result = out;
        // Marks the resumption before getProductChangeInfo continues from this frame.
        this.state |= Integer.MIN_VALUE;
        return this.parent.getProductChangeInfo(null, null, this);
    }
}
