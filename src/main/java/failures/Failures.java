package failures;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws for checks that failed. Every call throws; the statement after it is never reached.
 */
public final class Failures {
    private Failures() {
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException(prefix + value), e.g. "Result was unsuccessful: " + error. */
    public static void raise(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalStateException with the parts joined, e.g. "Cannot find container ", 3, ... */
    public static void failWith(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalStateException(sb.toString());
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
