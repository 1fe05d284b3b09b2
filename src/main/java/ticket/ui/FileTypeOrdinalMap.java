/*
 * Maps each FileType ordinal to a case number: 1 for IMAGE, 2 for VIDEO and 0 for any other
 * constant.
 */
package ticket.ui;

import io.intercom.android.sdk.models.FileType;

public abstract class FileTypeOrdinalMap {
    public static final int[] $SwitchMap$io$intercom$android$sdk$models$FileType;

    static {
        int[] ordinals = new int[FileType.values().length];
        // If a constant is absent at run time, NoSuchFieldError is caught and its entry stays 0.
        try {
            ordinals[FileType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FileType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$models$FileType = ordinals;
    }
}
