// Stand-in for AndroidX ProfileInstaller (AAR-only): writing an ART profile needs the device runtime.
package ma;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    /** Diagnostics callback: receives the result code of a write. */
    public interface Diagnostics {
        void onResultReceived(int code, Object data);
    }

    public static final Diagnostics a = (code, data) -> { };

    /** Result code: no ART runtime on this host, so no profile was written. */
    public static final int RESULT_NOT_WRITABLE = 4;

    public static void t(Context context, Executor executor, Diagnostics diagnostics, boolean forceWrite) {
        executor.execute(() -> diagnostics.onResultReceived(RESULT_NOT_WRITABLE, null));
    }
}
