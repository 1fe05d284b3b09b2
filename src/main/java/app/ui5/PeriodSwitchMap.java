/*
 * Lookup table from each TimeUnit2 constant's ordinal to a fixed case number, DAY 1 through
 * UNKNOWN 5, built once when WhenMappings loads.
 */
package app.ui5;

import app.billing3.TimeUnit2;

public abstract class PeriodSwitchMap
{
    public static final class WhenMappings
    {
        public static final int[] $EnumSwitchMapping$0;
        
        static {
            final int[] $enumSwitchMapping$0 = new int[TimeUnit2.values().length];
            // Each store has its own try, so a constant missing at run time leaves its slot at 0
            // instead of failing class loading; constants not listed also stay 0.
            try {
                $enumSwitchMapping$0[TimeUnit2.DAY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[TimeUnit2.WEEK.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[TimeUnit2.MONTH.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[TimeUnit2.YEAR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[TimeUnit2.UNKNOWN.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = $enumSwitchMapping$0;
        }
    }
}
