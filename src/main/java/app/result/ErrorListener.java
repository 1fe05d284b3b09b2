/*
 * Listener for a purchase error, or a restore error carrying a PaywallState.
 */
package app.result;

import app.logging.model.PaywallState;
import app.logging.model.PurchaseError;

public interface ErrorListener {
    void onError(final PurchaseError p0);

    void onRestoreError(final PaywallState p0);
}
