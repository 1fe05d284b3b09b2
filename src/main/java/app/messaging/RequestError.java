/*
 * Base of request errors, each fixing at construction whether it is retryable.
 */
package app.messaging;

public abstract class RequestError {
    public final boolean retryable;

    public RequestError(boolean z) {
        this.retryable = z;
    }
}
