/*
 * Keeps the product detail and billing offer that CustomerCenterViewModel.submitPurchase holds
 * across a suspension, along with its step label and last result, and resumes that method with two
 * nulls and itself.
 */
package app.purchase;

import app.billing3.BillingOffer;

import s20.c_2;

import support.ProductDetail;

public final class SubmitContinuation extends c_2 {
    public Object result;
    public int label;
    public CustomerCenterViewModel viewModel;
    public final CustomerCenterViewModel owner;
    public ProductDetail product;
    public BillingOffer offer;

    public SubmitContinuation(CustomerCenterViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.submitPurchase(null, null, this);
    }
}
