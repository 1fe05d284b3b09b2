/*
 * Retryable request error for an I/O failure, compared, hashed and printed through the wrapped
 * IOException.
 */
package app.messaging;

import java.io.IOException;

public final class NetworkError extends RequestError {
    public final IOException exception;

    public NetworkError(IOException iOException) {
        // Network failures are always flagged retryable.
        super(true);
        this.exception = iOException;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkError)) {
            return false;
        }
        NetworkError networkError = (NetworkError) obj;
        // IOException does not override equals, so unless a subclass does, two NetworkErrors are
        // equal only when they hold the same exception instance.
        return this.exception.equals(networkError.exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkError(exception=" + this.exception + ")";
    }
}
