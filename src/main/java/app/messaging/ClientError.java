/*
 * Retryable request error wrapping a Throwable, with equality, hashing and text all taken from the
 * wrapped throwable.
 */
package app.messaging;

public final class ClientError extends RequestError {
    public final Throwable throwable;

    public ClientError(Throwable th) {
        super(true);
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientError)) {
            return false;
        }
        ClientError clientError = (ClientError) obj;
        // Throwable does not override equals, so unless the wrapped type does, two ClientErrors
        // are equal only when they wrap the same throwable instance.
        return this.throwable.equals(clientError.throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientError(throwable=" + this.throwable + ")";
    }
}
