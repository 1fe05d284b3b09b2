/*
 * Builds a lookup from each PoweredByIconType ordinal to a fixed number: 1 for INTERCOM, 2 for FIN
 * and 0 for any other constant. Each assignment is wrapped so that a constant missing at run time
 * raises NoSuchFieldError, which is caught and leaves that slot at 0.
 */
package app.compose2;

import io.intercom.android.sdk.models.PoweredBy;

public abstract class PoweredByIconTypeMapping {
    public static final int[] $SwitchMap$io$intercom$android$sdk$models$PoweredBy$PoweredByIconType;

    static {
        int[] ordinals = new int[PoweredBy.PoweredByIconType.values().length];
        try {
            ordinals[PoweredBy.PoweredByIconType.INTERCOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PoweredBy.PoweredByIconType.FIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$models$PoweredBy$PoweredByIconType = ordinals;
    }
}
