/*
 * Maps each BlockAlignment ordinal to a switch index: CENTER gives 1, RIGHT gives 2, and every
 * other constant keeps the array's default 0; a constant missing at runtime is skipped.
 */
package survey.ui2;

import io.intercom.android.sdk.blocks.lib.BlockAlignment;

public abstract class BlockAlignmentMap {
    public static final int[] $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockAlignment;

    static {
        int[] is = new int[BlockAlignment.values().length];
        try {
            is[BlockAlignment.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockAlignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockAlignment = is;
    }
}
