/*
 * Builds a lookup table indexed by BlockType ordinal: HEADING gives 1, SUBHEADING 2, PARAGRAPH 3,
 * and every other constant keeps 0.
 */
package app.intercom.ui;

import io.intercom.android.sdk.blocks.lib.BlockType;

// Maps BlockType ordinals to switch case indexes.
public abstract class BlockTypeMapping {
    public static final int[] $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType;

    static {
        int[] is = new int[BlockType.values().length];
        // A NoSuchFieldError from a missing constant is swallowed, so that slot stays 0 and the
        // remaining slots still fill.
        try {
            is[BlockType.HEADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockType.SUBHEADING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BlockType.PARAGRAPH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType = is;
    }
}
