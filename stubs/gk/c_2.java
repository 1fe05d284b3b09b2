// Stand-in for Google's data transport scheduler flags (AAR-only).
package gk;

public enum c_2 {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING
}
