// Stand-in for AndroidX Core's HandlerCompat API 28 helper (obfuscated name b2.i_2, AAR-only): g makes an asynchronous
// handler on the looper.
package b2;

import android.os.Handler;
import android.os.Looper;

public final class i_2 {
    private i_2() {
    }

    public static Handler g(Looper looper) {
        return Handler.createAsync(looper);
    }
}
