/*
 * Maps each PurchaseResponse.RequestStatus ordinal to a fixed case number from 1 to 5, filled once
 * when the class initializes, so a switch over the status can index this array by ordinal.
 */
package app.purchase3;

import com.amazon.device.iap.model.PurchaseResponse;

// Switch map from PurchaseResponse.RequestStatus to case numbers
public abstract class PurchaseResponseStatusMapping {
    public static final int[] $SwitchMap$com$amazon$device$iap$model$PurchaseResponse$RequestStatus;

    static {
        int[] map = new int[PurchaseResponse.RequestStatus.values().length];
        try {
            // Each assignment has its own try block, so a constant absent at run time leaves its
            // slot at 0 without stopping the assignments after it.
            map[PurchaseResponse.RequestStatus.SUCCESSFUL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PurchaseResponse.RequestStatus.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PurchaseResponse.RequestStatus.INVALID_SKU.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PurchaseResponse.RequestStatus.ALREADY_PURCHASED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PurchaseResponse.RequestStatus.NOT_SUPPORTED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$amazon$device$iap$model$PurchaseResponse$RequestStatus = map;
    }
}
