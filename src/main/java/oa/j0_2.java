package oa;

/** Range check failures: d ends the message with the size and throws; g logs a failed state check. */
public final class j0_2 {
    private j0_2() {
    }

    public static void d(int size, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(size).toString());
    }

    /** g: a state check failed; the message is logged. */
    public static void g(String message) {
        android.util.Log.e("Checks", message);
    }
}
