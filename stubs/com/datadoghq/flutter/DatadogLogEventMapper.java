// Stand-in for the monitoring SDK's Flutter log event mapper (AAR-only): a maps a log event; no Dart side runs here to
// change it, so the event goes on as it is.
package com.datadoghq.flutter;

public class DatadogLogEventMapper {
    public static Object a(DatadogLogEventMapper mapper, jg.m_2 event) {
        return event;
    }
}
