package app.errors;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Reports branches the code did not expect, and keeps the objects (and classes) whose work failed
 * in disabledObjects, which callers check before doing that work again. Reports are logged and
 * return, so the caller goes on with its fallback.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    /** The last message fail reported. */
    public static volatile String lastReport;
    public static final Set disabledObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    private ErrorReporter() {
    }

    public static void report(Object owner, Throwable th) {
        disabledObjects.add(owner);
        Log.w(TAG, "Disabled after a failure: " + owner, th);
    }

    public static void report() {
        Log.w(TAG, "Unexpected value", new IllegalStateException());
    }

    public static void reportError() {
        report();
    }

    public static void reportUnexpected() {
        report();
    }

    public static void reportUnreachable() {
        report();
    }

    public static void reportUnknownMode() {
        report();
    }

    public static void reportUnknownType() {
        report();
    }

    public static void unexpectedBranch() {
        report();
    }

    public static void unreachable() {
        report();
    }

    /** Reports prefix + value + suffix. */
    public static void fail(Object value, String suffix, String prefix) {
        lastReport = prefix + value + suffix;
        Log.e(TAG, lastReport);
    }
}
