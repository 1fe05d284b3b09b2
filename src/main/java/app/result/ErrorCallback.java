/*
 * Callback for a purchase error, or a restore given a PaywallState.
 */
package app.result;

import app.logging.model.PaywallState;
import app.logging.model.PurchaseError;

public interface ErrorCallback {
    void onError(final PurchaseError p0);

    void onRestore(final PaywallState p0);
}
