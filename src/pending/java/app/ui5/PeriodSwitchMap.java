package app.ui5;

public abstract class PeriodSwitchMap
{
    public static final class WhenMappings
    {
        public static final int[] $EnumSwitchMapping$0;
        
        static {
            // Sized by values(), so an unmapped constant keeps 0. DAY to UNKNOWN map to 1 through
            // 5 in declared order, and NoSuchFieldError skips any constant absent at run time.
            final int[] $enumSwitchMapping$0 = new int[Period.values().length];
            try {
                $enumSwitchMapping$0[Period.DAY.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[Period.WEEK.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[Period.MONTH.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[Period.YEAR.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                $enumSwitchMapping$0[Period.UNKNOWN.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = $enumSwitchMapping$0;
        }
    }
}
