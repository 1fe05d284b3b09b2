// Stand-in for Google Play services' Block Store client (AAR-only): keeps bytes by key for this process; no cloud backup.
package backupclient;

import android.content.Context;
import backup.StoreBytesRequest;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.HashMap;
import java.util.Map;

public class BackupClient {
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
}
