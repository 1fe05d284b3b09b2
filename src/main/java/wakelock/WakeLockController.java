package wakelock;

import app.bridge3.TelemetryConfig;

/** Keeps the device awake while playing; releases happen off the calling thread. */
public class WakeLockController {
    public final TelemetryConfig telemetryConfig;

    public WakeLockController(TelemetryConfig telemetryConfig) {
        this.telemetryConfig = telemetryConfig;
    }
}
