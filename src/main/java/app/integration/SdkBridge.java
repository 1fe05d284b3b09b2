package app.integration;

/** Holds the two values an SDK call hands on together: primary and secondary. */
public final class SdkBridge {
    public Object primary;
    public Object secondary;

    public SdkBridge() {
    }

    public SdkBridge(Object primary) {
        this.primary = primary;
    }

    public SdkBridge(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
