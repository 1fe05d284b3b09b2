/*
 * Maps each ValueType ordinal to a fixed case number from 1 to 5, so switches over ValueType keep
 * working if the enum's order changes; slots for any other constants stay 0.
 */
package app.offers;

import app.bridge.ValueType;

public abstract class ProductTypeMapping {
    public static final int[] $SwitchMap$app$config$ValueType;

    static {
        int[] ordinals = new int[ValueType.values().length];
        try {
            // Each constant has its own try, so one missing at run time leaves its slot 0 instead
            // of failing class setup.
            ordinals[ValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ValueType.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ValueType.INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ValueType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ValueType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$config$ValueType = ordinals;
    }
}
