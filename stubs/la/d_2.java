// Stand-in for the Kotlin standard library's failure helpers under their short name (la.d_2): n fails an argument
// check, s a state check, u an I/O operation.
package la;

public final class d_2 {
    private d_2() {
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with the message followed by the value, as an I/O failure. */
    public static void u(Object value, String message) throws java.io.IOException {
        throw new java.io.IOException(message + value);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
