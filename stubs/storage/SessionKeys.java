// Stand-in for Play services Block Store's API features (AAR-only): the feature a stored-bytes write needs.
package storage;

public final class SessionKeys {
    public static final String defaultKey = "block_store_store_bytes";

    private SessionKeys() {
    }
}
