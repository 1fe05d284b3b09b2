package app.intercom;

import app.bridge3.TelemetryConfig;

import fw.MethodResult;

import io.maido.intercom.IntercomFlutterPlugin;

public final class ResultRunnable
implements Runnable {
    public final int kind;
    public final TelemetryConfig holder;

    @Override
    public final void run() {
        // Kind 0 reports success. Any other kind reports error code 1001 with message ERROR to the
        // method result.
        switch (this.kind) {
            default: {
                TelemetryConfig telemetryConfig = this.holder;
                int n = 1001;
                ((MethodResult)telemetryConfig.result).error(String.valueOf(n), "ERROR", IntercomFlutterPlugin.a((IntercomFlutterPlugin)telemetryConfig.plugin, n, "ERROR"));
                return;
            }
            case 0: 
        }
        this.holder.onSuccess();
    }

    public ResultRunnable(TelemetryConfig telemetryConfig, int n) {
        this.kind = n;
        this.holder = telemetryConfig;
    }
}
