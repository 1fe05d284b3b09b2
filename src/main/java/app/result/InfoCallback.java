/*
 * Callback that receives either CustomerInfo or a PurchaseError.
 */
package app.result;

import app.logging.model.CustomerInfo;
import app.logging.model.PurchaseError;

public interface InfoCallback {
    void onCustomerInfo(final CustomerInfo p0);

    void onError(final PurchaseError p0);
}
