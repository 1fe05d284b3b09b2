// Stand-in for the telemetry SDK's log target (obfuscated name ee.b_2, AAR-only): who an internal log line is for.
package ee;

public enum b_2 {
    USER,
    MAINTAINER,
    TELEMETRY
}
