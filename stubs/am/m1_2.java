// Stand-in for the measurement SDK's service (AAR-only) under the name the code calls: its log (f), settings (e) and
// identity (m); h and f check that the log and settings are there.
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

    public static final class Logs {
        public final Channel i = new Channel(Log.WARN);
        public final Channel m = new Channel(Log.VERBOSE);
    }

    /** A stored bundle preference. */
    public static final class BundlePref {
        public Bundle value;

        public void N(Bundle bundle) {
            value = bundle;
        }
    }

    public static final class Settings {
        private final SparseArray<Long> sources = new SparseArray<>();
        public final BundlePref n = new BundlePref();

        /** Trigger timestamps by source id. */
        public SparseArray<Long> G0() {
            return sources;
        }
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
    public final Settings e = new Settings();
    private final Identity identity;

    public m1_2(String appId) {
        this.identity = new Identity(appId);
    }

    public Identity m() {
        return identity;
    }

    public static void h(Logs log) {
        if (log == null) throw new IllegalStateException("Component not created");
    }

    public static void f(Settings settings) {
        if (settings == null) throw new IllegalStateException("Component not created");
    }
}
