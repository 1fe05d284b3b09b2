/*
 * Maps the two listed PurchaseProvider ordinals to case numbers 1 and 2 for switches; other
 * constants, or one missing at run time, leave a 0.
 */
package app.offers;

import app.logging.model.PurchaseProvider;

public abstract class SubscriptionStoreMapping {
    public static final int[] $SwitchMap$app$logging$model$PurchaseProvider;

    static {
        int[] ordinals = new int[PurchaseProvider.values().length];
        try {
            ordinals[PurchaseProvider.MY_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[PurchaseProvider.REVENUECAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$logging$model$PurchaseProvider = ordinals;
    }
}
