package errors;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Reports branches the code did not expect, and keeps the objects whose work failed: once report
 * is called with an object, callers check ignored and skip that object's work from then on.
 * Reports are logged and return; the fail and invalid-argument calls throw.
 */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";
    public static final Set ignored = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    private ErrorReporter() {
    }

    public static void report(Object owner, Throwable th) {
        ignored.add(owner);
        Log.w(TAG, "Disabled after a failure: " + owner, th);
    }

    public static void report() {
        Log.w(TAG, "Unexpected value", new IllegalStateException());
    }

    public static void reportUnexpected() {
        report();
    }

    public static void unexpected() {
        report();
    }

    public static void unexpectedBranch() {
        report();
    }

    public static void unexpectedState() {
        report();
    }

    public static void unreachable() {
        report();
    }

    public static void reportUnreachable() {
        report();
    }

    public static void noWhenBranchMatched() {
        report();
    }

    public static void noBranchMatched() {
        report();
    }

    public static void reportUnknownIndex(int index) {
        Log.w(TAG, "Unknown field index " + index);
    }

    public static void reportException(Throwable th) {
        Log.w(TAG, "Failure", th);
    }

    /** Throws IllegalArgumentException(prefix + name), e.g. "Unknown element type " + class. */
    public static void fail(String name, String prefix) {
        throw new IllegalArgumentException(prefix + name);
    }

    /** Throws IllegalArgumentException naming the valid range after the message. */
    public static void reportInvalidArgument(String message, Object range) {
        throw new IllegalArgumentException(message + range);
    }
}
