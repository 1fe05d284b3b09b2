/*
 * Retryable request error wrapping an Exception, compared, hashed and printed through that
 * exception.
 */
package app.messaging;

public final class UnexpectedError extends RequestError {
    public final Exception exception;

    public UnexpectedError(Exception exc) {
        // Unexpected failures are still marked retryable, like the network, client and server
        // errors.
        super(true);
        this.exception = exc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnexpectedError)) {
            return false;
        }
        UnexpectedError unexpectedError = (UnexpectedError) obj;
        // Unless the exception type overrides equals, this holds only when both wrap the same
        // exception instance.
        return this.exception.equals(unexpectedError.exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "UnexpectedError(exception=" + this.exception + ")";
    }
}
