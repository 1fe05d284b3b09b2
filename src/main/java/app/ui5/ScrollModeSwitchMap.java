/*
 * Lookup table from ScrollType ordinals to case numbers, NONE 1 and SCROLL 2; a constant missing
 * at run time or not listed keeps 0.
 */
package app.ui5;

import scroll.ScrollType;

public abstract class ScrollModeSwitchMap
{
    public static final class WhenMappings
    {
        public static final int[] $EnumSwitchMapping$0;
        
        static {
            final int[] $enumSwitchMapping$0 = new int[ScrollType.values().length];
            try {
                $enumSwitchMapping$0[ScrollType.NONE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[ScrollType.SCROLL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = $enumSwitchMapping$0;
        }
    }
}
