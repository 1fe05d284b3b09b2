package app.messaging;

/** A file over the upload size limit (limit: the most allowed, in MB); retryable like every request error. */
public final class LimitError extends RequestError {
    public final int limit;

    public LimitError(int limit) {
        super(true);
        this.limit = limit;
    }
}
