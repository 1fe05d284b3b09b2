// Stand-in for the telemetry SDK's internal logger interface (obfuscated name ee.c_2, AAR-only): where the SDK's own
// errors and metrics go. b.h_2 is the implementation.
package ee;

public interface c_2 {
}
