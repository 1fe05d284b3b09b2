// Stand-in for Google Play services' Block Store client (AAR-only): this host has no Block Store, so nothing is ever
// stored and a retrieve finds nothing (an empty result).
package blockstore;

import blockstoredata.RetrieveRequest;
import blockstoredata.StoreRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class BlockstoreApiClient {
    /** The Block Store API the client is made for. */
    public static final Object API = new Object();

    public BlockstoreApiClient(android.content.Context context, Object api, Object options, Object settings) {
    }

    /** The stored bytes by key that a retrieve finds: none. */
    public Task<Map<String, byte[]>> retrieveBytes(RetrieveRequest request) {
        return Tasks.forResult(Collections.<String, byte[]>emptyMap());
    }

    /** Fails: there is no Block Store to write to. */
    public Task<Integer> storeBytes(StoreRequest request) {
        return Tasks.forException(new UnsupportedOperationException("Block Store is not available"));
    }
}
