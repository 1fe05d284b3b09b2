// Stand-in for the telemetry SDK's Flutter plug-in (AAR-only): a(plugin) runs its deferred set-up step (here it only
// counts it); b() its static reset.
package com.datadoghq.flutter;

public class DatadogSdkPlugin {
    public int setUps;

    public static void a(DatadogSdkPlugin plugin) {
        plugin.setUps++;
    }

    public static void b() {
    }
}
