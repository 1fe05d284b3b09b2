// Stand-in for Google Play services' Block Store client (AAR-only): run a service call, read and clear stored bytes by key.
package storage;

import app.storage.StoredBytesResponse;
import com.google.android.gms.tasks.Task;
import registration.ReceiverRegistration;
import requests.ClearRequest;
import requests.ReadRequest;

public interface SessionStore {
    /** Runs a service call; method 0 reads, 1 writes. */
    Task<Boolean> save(int method, ReceiverRegistration call);

    Task<StoredBytesResponse> read(ReadRequest request);

    /** The task gives whether anything was removed. */
    Task<Boolean> clear(ClearRequest request);
}
