/*
 * Maps each SpaceItemType ordinal to a case number: MESSAGES 1, HELP 2, TICKETS 3, and any other
 * constant 0. Each store catches NoSuchFieldError, so the table still loads when a constant is
 * missing from the enum at runtime.
 */
package app.intercom.home;

import io.intercom.android.sdk.m5.home.data.SpaceItemType;

public abstract class SpaceItemTypeMapping {
    public static final int[] $SwitchMap$io$intercom$android$sdk$m5$home$data$SpaceItemType;

    static {
        int[] iArr = new int[SpaceItemType.values().length];
        try {
            iArr[SpaceItemType.MESSAGES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SpaceItemType.HELP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[SpaceItemType.TICKETS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$m5$home$data$SpaceItemType = iArr;
    }
}
