/*
 * Maps each PurchaseUpdatesResponse.RequestStatus ordinal to a case number from 1 to 3, filled
 * once when the class initializes; any status not listed here keeps the value 0.
 */
package app.purchase3;

import com.amazon.device.iap.model.PurchaseUpdatesResponse;

// Switch map from PurchaseUpdatesResponse.RequestStatus to case numbers
public abstract class PurchaseUpdatesStatusMapping {
    public static final int[] $SwitchMap$com$amazon$device$iap$model$PurchaseUpdatesResponse$RequestStatus;

    static {
        // Sized from values() so every ordinal is a valid index, including constants that get no
        // case number.
        int[] map = new int[PurchaseUpdatesResponse.RequestStatus.values().length];
        try {
            map[PurchaseUpdatesResponse.RequestStatus.SUCCESSFUL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PurchaseUpdatesResponse.RequestStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PurchaseUpdatesResponse.RequestStatus.NOT_SUPPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$amazon$device$iap$model$PurchaseUpdatesResponse$RequestStatus = map;
    }
}
