// Stand-in for the telemetry SDK's context snapshot (AAR-only): the state an event is written with; handed on as is.
package com.datadog.android.api.context;

public class DatadogContext {
}
