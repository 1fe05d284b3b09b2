// Stand-in for the telemetry SDK's internal loggers (AAR-only): DEFAULT, the logger used before any SDK instance is known.
package core;

public final class Loggers {
    public static final ee.c_2 DEFAULT = new b.h_2();

    private Loggers() {
    }
}
