/*
 * Builds two lookup tables when the class is initialised, turning the ordinal of an ItemActionType
 * or PurchaseSource constant into a case number from 1 upward so callers can switch on these
 * numbers. Any ordinal not listed keeps 0.
 */
package app.purchase;

import help.ItemActionType;
import support.PurchaseSource;

/**
 * Ordinal lookup tables for switching over {@link ItemActionType} and {@link PurchaseSource}.
 */
public abstract class ActionTypeMappings {
    public static final int[] $SwitchMap$support$ActionType;
    public static final int[] $SwitchMap$support$PurchaseSource;

    static {
        // Each array is sized from the runtime values(), so every ordinal is a valid index. Each
        // assignment sits in its own try, so a constant that is absent at runtime throws
        // NoSuchFieldError, is skipped, and leaves its slot at 0 instead of failing class
        // initialisation.
        int[] actionTypes = new int[ItemActionType.values().length];
        try {
            actionTypes[ItemActionType.MISSING_PURCHASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ItemActionType.CANCEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ItemActionType.CUSTOM_URL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ItemActionType.CUSTOM_ACTION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ItemActionType.REFUND_REQUEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ItemActionType.CHANGE_PLANS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            actionTypes[ItemActionType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$support$ActionType = actionTypes;
        // PurchaseSource uses the same scheme: IN_APP maps to 1 and EXTERNAL to 2.
        int[] purchaseSources = new int[PurchaseSource.values().length];
        try {
            purchaseSources[PurchaseSource.IN_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purchaseSources[PurchaseSource.EXTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$support$PurchaseSource = purchaseSources;
    }
}
