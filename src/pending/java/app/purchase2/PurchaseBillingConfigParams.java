/*
 * Parameters for a billing config request tied to one product: a product id, a purchase type and a
 * background flag. A mode integer is also kept, and both the constructor and isAppInBackground
 * switch on it.
 */
package app.purchase2;

import app.logging.model.PurchaseType;

public final class PurchaseBillingConfigParams implements BillingConfigUseCaseParams {
    public final int mode;
    public final String productId;
    public final PurchaseType purchaseType;
    public final boolean appInBackground;

    public PurchaseBillingConfigParams(String productId, PurchaseType purchaseType, boolean appInBackground, int mode) {
        this.mode = mode;
        // Every mode, including 1 and the default, stores the three arguments unchanged.
        switch (mode) {
            case 1:
                this.productId = productId;
                this.purchaseType = purchaseType;
                this.appInBackground = appInBackground;
                return;
            default:
                this.productId = productId;
                this.purchaseType = purchaseType;
                this.appInBackground = appInBackground;
                return;
        }
    }

    @Override // app.purchase2.BillingConfigUseCaseParams
    public final boolean isAppInBackground() {
        // Returns appInBackground whatever the mode is.
        switch (this.mode) {
            case 0:
                return this.appInBackground;
            default:
                return this.appInBackground;
        }
    }
}
