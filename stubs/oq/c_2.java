// Stand-in for the telemetry SDK's time sync state (obfuscated name oq.c_2, AAR-only).
package oq;

public enum c_2 {
    IDLE,
    SYNCING
}
