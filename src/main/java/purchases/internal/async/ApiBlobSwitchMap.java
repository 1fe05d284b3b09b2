/*
 * Builds a table indexed by SourceType ordinal: API maps to 1, BLOB to 2, and any slot not set
 * stays 0.
 */
package purchases.internal.async;

public abstract class ApiBlobSwitchMap {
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
