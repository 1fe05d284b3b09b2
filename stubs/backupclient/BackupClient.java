// Stand-in for Google Play services' Block Store client (AAR-only): keeps bytes by key for this process; no cloud backup and no end-to-end encryption.
package backupclient;

import android.content.Context;
import app.storage.StoredBytesResponse;
import backup.StoreBytesRequest;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import java.util.Map;
import registration.ReceiverRegistration;
import requests.ClearRequest;
import requests.ReadRequest;
import storage.SessionStore;

public class BackupClient implements SessionStore {
    /** Names the service the client talks to. */
    public static final Object API = new Object();

    /** The bytes stored so far, shared by all clients of the process. */
    static final Map<String, byte[]> STORED = new HashMap<>();

    public final Context context;

    public BackupClient(Context context, Object api, b_2 options, g_2 settings) {
        this.context = context;
    }

    /** Keeps a copy of the bytes under the key; the task gives the number of bytes stored. */
    public Task<Integer> storeBytes(StoreBytesRequest request) {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        synchronized (STORED) {
            STORED.put(request.key, request.bytes.clone());
        }
        source.setResult(request.bytes.length);
        return source.getTask();
    }

    /** The service calls made here ask about end-to-end encryption, which this stand-in does not have. */
    public Task<Boolean> save(int method, ReceiverRegistration call) {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(Boolean.FALSE);
        return source.getTask();
    }

    public Task<StoredBytesResponse> read(ReadRequest request) {
        Map<String, StoredBytesResponse.StoredBytes> found = new HashMap<>();
        synchronized (STORED) {
            for (Map.Entry<String, byte[]> entry : STORED.entrySet()) {
                if (request.readAll || request.keys.contains(entry.getKey())) {
                    found.put(entry.getKey(), new StoredBytesResponse.StoredBytes(entry.getKey(), entry.getValue().clone()));
                }
            }
        }
        TaskCompletionSource<StoredBytesResponse> source = new TaskCompletionSource<>();
        source.setResult(new StoredBytesResponse(found));
        return source.getTask();
    }

    public Task<Boolean> clear(ClearRequest request) {
        boolean removed;
        synchronized (STORED) {
            int before = STORED.size();
            if (request.clearAll) {
                STORED.clear();
            } else {
                STORED.keySet().removeAll(request.keys);
            }
            removed = STORED.size() != before;
        }
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(removed);
        return source.getTask();
    }
}
