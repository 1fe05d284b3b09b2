package purchases.internal.async;

/**
 * Callback with two notifications, onStale and onUpdated, each receiving an int version.
 */
public interface VersionListener {
    void onStale(int version);

    void onUpdated(int version);
}
