// Stand-in for Google Play services' Block Store write request (AAR-only): bytes to keep under a key.
package backup;

public final class StoreBytesRequest {
    public final String key;
    public final boolean backupEnabled;
    public final byte[] bytes;

    public StoreBytesRequest(String key, boolean backupEnabled, byte[] bytes) {
        this.key = key;
        this.backupEnabled = backupEnabled;
        this.bytes = bytes;
    }
}
