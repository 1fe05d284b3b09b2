// Stand-in for the Kotlin standard library's failure helpers under their short name (la.d_2): n fails an argument
// check, s a state check.
package la;

public final class d_2 {
    private d_2() {
    }

    public static void n(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void s(String message) {
        throw new IllegalStateException(message);
    }
}
