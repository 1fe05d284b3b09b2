/*
 * Three kotlin.time durations, stored in their encoded long form when the class initializes:
 * fifteen minutes, four seconds and 878 milliseconds.
 */
package app.purchase2;

public abstract class TimeoutConstants {
    public static final long cacheExpiry = kotlin.time.DurationKt.toDuration(15, kotlin.time.DurationUnit.MINUTES);
    public static final long retryDelay = kotlin.time.DurationKt.toDuration(4, kotlin.time.DurationUnit.SECONDS);
    public static final long shortTimeout = kotlin.time.DurationKt.toDuration(878, kotlin.time.DurationUnit.MILLISECONDS);
}
