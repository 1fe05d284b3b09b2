/*
 * Packages a single PaywallController.loadOffers call as a suspend block that takes a scope and a
 * completion; the owner and the six arguments for loadOffers are captured at construction. invoke
 * makes a fresh copy bound to the given completion and runs it with UnitValue.INSTANCE.
 * invokeSuspend checks that value before calling loadOffers.
 */
package app.offers;

import app.coroutines.Continuation2;
import app.coroutines.impl.SuspendBlock;
import app.functions.SuspendFunction2;
import app.logging.model.OfferingResult;
import app.logging.model.PaywallData;
import app.logging.model.PaywallStep;
import app.result2.ResultUtils;
import app.result2.UnitValue;
import app.scope.CoroutineScope2;
import app.workflow.PublishedWorkflow;
import app.workflow.WorkflowStep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfferLoadTask extends SuspendBlock implements SuspendFunction2 {
    public final OfferCache callback;
    public final PaywallController owner;
    public final PaywallData offering;
    public final PublishedWorkflow paywallRepo;
    public final WorkflowStep store;
    public final OfferingResult options;
    public final PaywallStep product;

    public OfferLoadTask(
            final PaywallController owner,
            final WorkflowStep store,
            final PublishedWorkflow paywallRepo,
            final PaywallStep product,
            final PaywallData offering,
            final OfferingResult options,
            final OfferCache callback,
            final Continuation2 completion
    ) {
        // The 2 matches the two arguments invoke accepts.
        super(2, completion);
        this.owner = owner;
        this.store = store;
        this.paywallRepo = paywallRepo;
        this.product = product;
        this.offering = offering;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(
            final Object value, final Continuation2 completion
    ) {
        // value is ignored; the copy shares every captured argument and differs only in its
        // completion, so each run gets its own continuation.
        return new OfferLoadTask(owner, store, paywallRepo, product, offering, options, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but not passed on to the copy.
        return ((OfferLoadTask) create((CoroutineScope2) scope, (Continuation2) completion))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object out) {
        ResultUtils.throwOnFailure(out);
        // No continuation is passed, so the value loadOffers returns becomes this block's result
        // directly.
        return this.owner.loadOffers(this.store, this.paywallRepo, this.product, this.offering, this.options, this.callback);
    }
}
