/*
 * Wraps one IOException as a failed result. Its equality, hash and text all come from that
 * exception, so two wrappers are equal whenever their exceptions are equal.
 */
package app.logging;

import java.io.IOException;

public final class FailedResult {
    public final IOException exception;

    public FailedResult(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailedResult)) {
            return false;
        }
        // The wrapped exception must be non-null here and in hashCode, or a NullPointerException
        // is thrown.
        return exception.equals(((FailedResult) o).exception);
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(exception=" + exception + ")";
    }
}
