// Stand-in for the measurement SDK's service (AAR-only) under the name the code calls: its log (f), settings (e) and
// identity (m()), with the components the upload and trigger code reads; h, f, g and e check that a component is
// there.
package am;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

public final class m1_2 {
    /** One log level: messages go to logcat with their arguments. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void b(Object arg, String message) {
            Log.println(priority, "Measurement", message + ": " + arg);
        }

        public void c(Object arg1, Object arg2, String message) {
            Log.println(priority, "Measurement", message + ": " + arg1 + ", " + arg2);
        }

        public void d(String message, Object arg1, Object arg2, Object arg3) {
            Log.println(priority, "Measurement", message + ": " + arg1 + ", " + arg2 + ", " + arg3);
        }
    }

    /** The log: its level channels (in r0_2). */
    public static final class Logs extends r0_2 {
    }


    public static final class Identity {
        private final String appId;

        Identity(String appId) {
            this.appId = appId;
        }

        public String G0() {
            return appId;
        }
    }

    public final Logs f = new Logs();
    public final a1_2 e = new a1_2();
    private final Identity identity;
    /** The context (a), configuration (d), worker thread (g), utilities (i), clock (k), trigger registrar (m) and
     * upload scheduler (u). */
    public android.content.Context a;
    public final g_2 d = new g_2();
    public final j1_2 g = new j1_2();
    public final s4_2 i = new s4_2();
    public final Object k = new Object();
    public final r2_2 m;
    public final UploadScheduler u = new UploadScheduler();
    private final n3_2 serviceClient = new n3_2(this);

    /** Schedules the batch upload after a delay (E0, in milliseconds); nothing uploads here. */
    public static final class UploadScheduler {
        public long lastDelay = -1L;

        public void E0(long delayMillis) {
            lastDelay = delayMillis;
        }
    }

    public m1_2(String appId) {
        this.identity = new Identity(appId);
        this.m = new r2_2(this);
    }

    /** The measurement service client. */
    public n3_2 k() {
        return serviceClient;
    }

    public Identity m() {
        return identity;
    }

    /** h, f, g and e check that a component was created. */
    public static void h(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void f(Object component) {
        h(component);
    }

    public static void g(Object component) {
        h(component);
    }

    public static void e(Object component) {
        h(component);
    }
}
