// Stand-in for Compose UI's unit precondition helper under the name unit.Preconditions (AAR-only): fail throws.
package unit;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
