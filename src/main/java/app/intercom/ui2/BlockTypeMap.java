/*
 * Maps each BlockType ordinal to a small case number from 1 to 7, so code can switch on a block's
 * type with a plain int switch on the table entry. Types that are not listed, or are missing at
 * run time, read as 0.
 */
package app.intercom.ui2;

import io.intercom.android.sdk.blocks.lib.BlockType;

// Ordinal lookup table for switches over BlockType.
public abstract class BlockTypeMap {
    /**
     * Indexed by BlockType ordinal. For example, entry PARAGRAPH.ordinal() holds 4, and any type
     * not named below holds 0.
     */
    public static final int[] $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType;

    static {
        int[] ordinals = new int[BlockType.values().length];
        // Each assignment is guarded on its own. If a constant is absent from the BlockType loaded
        // at run time, only its entry stays 0 and class initialisation still completes.
        try {
            ordinals[BlockType.SUBHEADING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BlockType.HEADING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BlockType.CODE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BlockType.PARAGRAPH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BlockType.LINK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BlockType.UNORDEREDLIST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BlockType.ORDEREDLIST.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType = ordinals;
    }
}
