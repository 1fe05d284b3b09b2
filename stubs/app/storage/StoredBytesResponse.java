// Stand-in for Play services Block Store's retrieve-bytes response: the stored byte values by key.
package app.storage;

import java.util.Map;

public final class StoredBytesResponse {
    /** One stored value. */
    public static final class Entry {
        public final byte[] bytes;

        public Entry(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    public final Map<String, Entry> dataMap;

    public StoredBytesResponse(Map<String, Entry> dataMap) {
        this.dataMap = dataMap;
    }
}
