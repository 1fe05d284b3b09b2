package app.messaging;

import enums.IntHash;

public abstract class ErrorCodeMap {
    // Maps enum ordinals to switch cases.
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array length follows the size of IntHash.values(23). Entries not assigned below stay
        // 0.
        int[] iArr = new int[IntHash.values(23).length];
        // Each store has its own try, so one failing entry leaves the others in place.
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[13] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[21] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
