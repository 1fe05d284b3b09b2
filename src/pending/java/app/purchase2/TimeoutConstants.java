package app.purchase2;

/**
 * Each value is built once at class load from an amount and a q50.c_2 unit: 15 minutes, 4 seconds
 * and 878 milliseconds.
 */
public abstract class TimeoutConstants {
    public static final long cacheExpiry = vl.b0_2.r(15, q50.c_2.MINUTES);
    public static final long retryDelay = vl.b0_2.r(4, q50.c_2.SECONDS);
    public static final long shortTimeout = vl.b0_2.r(878, q50.c_2.MILLISECONDS);
}
