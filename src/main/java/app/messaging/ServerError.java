/*
 * Retryable request error carrying an integer code, compared and hashed by that code alone.
 */
package app.messaging;

import app.strings.ClassRegistry;

public final class ServerError extends RequestError {
    public final int code;

    public ServerError(int i) {
        super(true);
        this.code = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) obj;
        // Value equality: ServerError(503) equals any other ServerError(503), whatever the
        // instance.
        return this.code == serverError.code;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so equal codes always give equal hashes, e.g.
        // 503 hashes to 503.
        return Integer.hashCode(this.code);
    }

    @Override
    public final String toString() {
        return ClassRegistry.appendField(new StringBuilder("ServerError(code="), this.code, ')');
    }
}
