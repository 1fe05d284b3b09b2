/*
 * Reports a billing failure to a result sink. When invoked with the sink, it sends error code
 * billing_unavailable, with the stored BillingResult's a field as the message text and its c field
 * as the details, and then returns Unit. Both kinds send the same error.
 */
package app.events;

import channels.MethodResultSink;

import kotlin.Unit;

import app.task.BillingResult;

import app.bridge3.AuthHandler;

import kotlin.jvm.functions.Function1;

public final class BillingErrorCallback implements Function1 {
    public final int id;
    public final BillingResult obj;

    /**
     * Only the result and kind are kept; the handler argument is not stored.
     */
    public BillingErrorCallback(AuthHandler handler, BillingResult result, int kind) {
        this.id = kind;
        this.obj = result;
    }

    @Override
    public final Object invoke(Object sink) {
        int kind = this.id;
        MethodResultSink resultSink = (MethodResultSink) sink;
        switch (kind) {
            case 0: {
                resultSink.getClass();
                BillingResult billingResult = this.obj;
                resultSink.error("billing_unavailable", String.valueOf(billingResult.a), billingResult.c);
                break;
            }
            default: {
                resultSink.getClass();
                BillingResult billingResult = this.obj;
                // Here a null stored result throws NullPointerException before any field is read.
                billingResult.getClass();
                resultSink.error("billing_unavailable", String.valueOf(billingResult.a), billingResult.c);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
