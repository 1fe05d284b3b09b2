// Stand-in for Google Play services' Block Store store request (AAR-only): the key, whether it should go to the
// cloud backup, and the bytes.
package blockstoredata;

public final class StoreRequest {
    public final String key;
    public final boolean shouldBackupToCloud;
    public final byte[] bytes;

    public StoreRequest(String key, boolean shouldBackupToCloud, byte[] bytes) {
        this.key = key;
        this.shouldBackupToCloud = shouldBackupToCloud;
        this.bytes = bytes;
    }
}
