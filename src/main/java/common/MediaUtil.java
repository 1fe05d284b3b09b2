package common;

/** Small numeric helpers for media timing. */
public final class MediaUtil {
    private MediaUtil() {
    }

    /** The value clamped to min..max. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
