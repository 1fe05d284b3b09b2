// Stand-in for Google Play services' Block Store read response (AAR-only): the stored entries found, by key.
package app.storage;

import java.util.Map;

public final class StoredBytesResponse {
    /** One stored entry. */
    public static final class StoredBytes {
        public final String key;
        public final byte[] bytes;

        public StoredBytes(String key, byte[] bytes) {
            this.key = key;
            this.bytes = bytes;
        }
    }

    public final Map<String, StoredBytes> dataMap;

    public StoredBytesResponse(Map<String, StoredBytes> dataMap) {
        this.dataMap = dataMap;
    }
}
