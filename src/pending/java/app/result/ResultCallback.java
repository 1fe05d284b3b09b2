/*
 * Callback for a purchase outcome: billing and customer info, or an error with a boolean flag.
 */
package app.result;

import app.billing3.BillingInfo;

import app.logging.model.CustomerInfo;
import app.logging.model.PurchaseError;

public interface ResultCallback {
    void onInfo(final BillingInfo p0, final CustomerInfo p1);

    void onResult(final PurchaseError p0, final boolean p1);
}
