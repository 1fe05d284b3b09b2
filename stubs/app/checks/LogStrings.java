// Stand-in for Compose's inline check helpers under the name app.checks.LogStrings (AAR-only): throwIllegalArgument
// throws the argument error.
package app.checks;

public final class LogStrings {
    private LogStrings() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
