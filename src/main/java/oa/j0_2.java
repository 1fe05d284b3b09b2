package oa;

/** Range check failures: d ends the message with the size and throws. */
public final class j0_2 {
    private j0_2() {
    }

    public static void d(int size, StringBuilder message) {
        throw new IndexOutOfBoundsException(message.append(size).toString());
    }
}
