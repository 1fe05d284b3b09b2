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

    /** The conversation view model's names for the two values: its realtime connection is primary, its providers secondary. */
    public Object getConnection() {
        return primary;
    }

    public void setConnection(Object connection) {
        this.primary = connection;
    }

    public Object getProvider() {
        return secondary;
    }

    public void setProvider(Object provider) {
        this.secondary = provider;
    }
}
