// Stand-in for Google's data transport event store settings (AAR-only): size and age limits of the stored events.
package hk;

public final class StoreConfig {
    public static final StoreConfig defaultConfig = new StoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000);

    public final long maxStorageBytes;
    public final int loadBatchSize;
    public final int lockTimeoutMillis;
    public final long eventCleanUpAgeMillis;

    public StoreConfig(long maxStorageBytes, int loadBatchSize, int lockTimeoutMillis, long eventCleanUpAgeMillis) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
        this.lockTimeoutMillis = lockTimeoutMillis;
        this.eventCleanUpAgeMillis = eventCleanUpAgeMillis;
    }
}
