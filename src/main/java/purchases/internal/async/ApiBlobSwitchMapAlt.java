/*
 * Builds the same SourceType table as ApiBlobSwitchMap: API maps to 1, BLOB to 2, and other slots
 * stay 0.
 */
package purchases.internal.async;

public abstract class ApiBlobSwitchMapAlt {
    public static final int[] $SwitchMap$remoteconfig$SourceType;

    static {
        int[] ordinals = new int[SourceType.values().length];
        try {
            ordinals[SourceType.API.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SourceType.BLOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$remoteconfig$SourceType = ordinals;
    }
}
