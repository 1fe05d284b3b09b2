/*
 * Carries a suspended PaywallController.fetchOffers call between resumptions: owner, eligibility,
 * product, offers and pkg hold the values it keeps across a suspension.
 */
package app.offers;

import app.billing3.ProductDetails;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.logging.model.PurchasePackage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FetchOffersContinuation extends ContinuationImpl {
    public PaywallController owner;
    public Object eligibility;
    public ProductDetails product;
    public Object offers;
    public PurchasePackage pkg;
    public int state;
    public final PaywallController parent;
    public Object result;

    public FetchOffersContinuation(PaywallController parent, ContinuationImpl completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object out) {
        this.result = out;
        // Setting the sign bit flags that fetchOffers is being re-entered with this continuation,
        // while the lower bits of state stay unchanged; all four real arguments are passed as
        // null.
        this.state |= Integer.MIN_VALUE;
        return this.parent.fetchOffers(null, null, null, null, this);
    }
}
