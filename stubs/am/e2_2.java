// Stand-in for the measurement SDK's delayed runner (AAR-only) under the name the code calls: b runs the registrar's
// next registration after a delay in milliseconds.
package am;

import android.os.Handler;
import android.os.Looper;

public final class e2_2 {
    private final r2_2 registrar;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public e2_2(r2_2 registrar, m1_2 service, int kind) {
        this.registrar = registrar;
    }

    public void b(long delayMs) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(registrar::Z0, delayMs);
    }
}
