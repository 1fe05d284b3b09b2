/*
 * Maps FetchStatus ordinals to case numbers: SUCCESS to 1, BLOB_UNAVAILABLE to 2 and
 * SOURCE_UNHEALTHY to 3. This differs from their ordinals of 0, 2 and 1, and a slot that is never
 * set stays 0.
 */
package purchases.internal.async;

public abstract class FetchStatusSwitchMap {
    public static final int[] $SwitchMap$remoteconfig$FetchStatus;

    static {
        int[] ordinals = new int[FetchStatus.values().length];
        try {
            ordinals[FetchStatus.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FetchStatus.BLOB_UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FetchStatus.SOURCE_UNHEALTHY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$remoteconfig$FetchStatus = ordinals;
    }
}
