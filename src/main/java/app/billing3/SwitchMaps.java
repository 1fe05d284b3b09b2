/*
 * Builds two int tables, indexed by enum ordinal, that turn StoreType and ProrationMode constants
 * into case numbers from 1 upward so a switch can branch on a plain int. Both tables are filled
 * once in the static initializer, and a constant with no entry reads 0. Each store sits in its own
 * NoSuchFieldError catch, so a constant the enum lacks at run time leaves its slot 0 instead of
 * stopping class initialization.
 */
package app.billing3;

import app.logging.model.StoreType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$model$StoreType;
    public static final int[] $SwitchMap$billing$ProrationMode;

    static {
        // The array is sized from values() so every ordinal is a valid index; the stored number is
        // the case number, not the ordinal, so GALAXY maps to 2 wherever it sits in the enum.
        int[] storeTypes = new int[StoreType.values().length];
        try {
            storeTypes[StoreType.PLAY_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            storeTypes[StoreType.GALAXY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$model$StoreType = storeTypes;
        int[] prorationModes = new int[ProrationMode.values().length];
        try {
            prorationModes[ProrationMode.WITHOUT_PRORATION.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            prorationModes[ProrationMode.WITH_TIME_PRORATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            prorationModes[ProrationMode.CHARGE_FULL_PRICE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            prorationModes[ProrationMode.CHARGE_PRORATED_PRICE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            prorationModes[ProrationMode.DEFERRED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$billing$ProrationMode = prorationModes;
    }
}
