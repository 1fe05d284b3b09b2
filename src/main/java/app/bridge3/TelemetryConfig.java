package app.bridge3;

/** Holds the wake lock a WakeLockController releases; null until one is acquired. */
public class TelemetryConfig {
    public Object wakeLock;
}
