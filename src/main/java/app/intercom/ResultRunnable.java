/*
 * Runnable that finishes a Flutter method call through a ResultCallback, either as a success or as
 * an error depending on kind.
 */
package app.intercom;

import analytics.ResultCallback;

import io.flutter.plugin.common.MethodChannel;

import io.maido.intercom.IntercomFlutterPlugin;

public final class ResultRunnable
implements Runnable {
    public final int kind;
    public final ResultCallback holder;

    @Override
    public final void run() {
        // Kind 0 falls out of the switch to onSuccess. Any other value sends error code "1001"
        // with message ERROR, plus details the plugin builds from the same code.
        switch (this.kind) {
            default: {
                ResultCallback telemetryConfig = this.holder;
                int n = 1001;
                ((MethodChannel.Result)telemetryConfig.result).error(String.valueOf(n), "ERROR", IntercomFlutterPlugin.a((IntercomFlutterPlugin)telemetryConfig.plugin, n, "ERROR"));
                return;
            }
            case 0: 
        }
        this.holder.onSuccess();
    }

    public ResultRunnable(ResultCallback telemetryConfig, int n) {
        this.kind = n;
        this.holder = telemetryConfig;
    }
}
