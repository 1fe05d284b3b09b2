/*
 * Maps each BlockType ordinal to a case number, 1 for unordered and 2 for ordered lists, leaving 0
 * elsewhere and skipping any constant missing at runtime.
 */
package app.intercom.ui;

import io.intercom.android.sdk.blocks.lib.BlockType;

public abstract class BlockTypeSwitchMap {
   public static final int[] $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType;

   static {
      int[] map = new int[BlockType.values().length];
      try {
         map[BlockType.UNORDEREDLIST.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[BlockType.ORDEREDLIST.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$intercom$android$sdk$blocks$lib$BlockType = map;
   }
}
