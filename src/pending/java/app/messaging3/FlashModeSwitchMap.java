/*
 * Holds lookup tables that turn an enum ordinal into a switch case number. A slot left at 0
 * matches no case, so it falls through to the default branch.
 */
package app.messaging3;

public abstract class FlashModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    // Ordinal-to-case tables for switch statements over these enums.
    static {
        int[] mapping = new int[d4.l_2.e(2).length];

        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        $EnumSwitchMapping$0 = mapping;
        // FlashMode ordinals 2, 0, 1 and 3 map to cases 1 to 4 in that order; for example, ordinal
        // 0 selects case 2.
        int[] flashModeMapping = new int[FlashMode.values().length];

        try {
            flashModeMapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            flashModeMapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            flashModeMapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            flashModeMapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }

        $EnumSwitchMapping$1 = flashModeMapping;
    }
}
