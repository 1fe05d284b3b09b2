// Stand-in for a checks helper under its short name (la.d_2): n reports a failed argument check (logged), s fails a
// state check, t an argument of an unsupported kind, u an I/O operation.
package la;

public final class d_2 {
    private d_2() {
    }

    /** Fails a check on an argument of an unsupported kind. */
    public static void t() {
        throw new IllegalArgumentException();
    }

    /** Reports a failed argument check; the caller goes on with its fallback. */
    public static void n(String message) {
        android.util.Log.w("Checks", message);
    }

    /** Fails with the message followed by the value, as an I/O failure. */
    public static void u(Object value, String message) throws java.io.IOException {
        throw new java.io.IOException(message + value);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
