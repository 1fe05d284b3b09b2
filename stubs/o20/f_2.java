// Stand-in for the telemetry SDK's extra log attributes (obfuscated name o20.f_2, AAR-only): handed on with a log line.
package o20;

public interface f_2 {
}
