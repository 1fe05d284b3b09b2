// Stand-in for a message helper under its short name (h5.h_2): i and j join their parts and report a failed check
// (logged); the caller goes on with its fallback.
package h5;

public final class h_2 {
    private h_2() {
    }

    public static void i(Object... parts) {
        report(parts);
    }

    public static void j(Object... parts) {
        report(parts);
    }

    private static void report(Object[] parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        android.util.Log.w("Checks", message.toString());
    }
}
