/*
 * Holds a table from each ProductType ordinal to a switch case number: SUBS is 1, INAPP is 2 and
 * UNKNOWN is 3, and any other ordinal stays 0.
 */
package app.lambda;

import purchases.ProductType;

public abstract class ProductTypeSwitchMap {
    // Maps each ProductType ordinal to its switch case label.
    public static final int[] $SwitchMap$billing$ProductType;

    static {
        int[] map = new int[ProductType.values().length];
        // Each constant is set in its own try, so a missing one only leaves its slot at 0.
        try {
            map[ProductType.SUBS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductType.INAPP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProductType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$billing$ProductType = map;
    }
}
