/*
 * Builds a table indexed by AvatarShape ordinal that gives CIRCLE the case number 1 and SQUIRCLE
 * 2, for switch statements over AvatarShape; other entries stay 0.
 */
package app.avatar;

import io.intercom.android.sdk.m5.components.avatar.AvatarShape;

public abstract class AvatarShapeSwitchMap {
    public static final int[] $SwitchMap$io$intercom$android$sdk$m5$components$avatar$AvatarShape;

    static {
        int[] iArr = new int[AvatarShape.values().length];
        // A NoSuchFieldError means the constant is absent from the enum at run time, so its slot
        // is skipped and stays 0 instead of failing class setup.
        try {
            iArr[AvatarShape.CIRCLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AvatarShape.SQUIRCLE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$io$intercom$android$sdk$m5$components$avatar$AvatarShape = iArr;
    }
}
