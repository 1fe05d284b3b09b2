package app.billing2;

import app.messaging.RequestError;

/** The state of a load before anything went wrong: one shared instance, retryable like every RequestError. */
public final class DefaultRequestError extends RequestError {
    public static final DefaultRequestError INSTANCE = new DefaultRequestError();

    private DefaultRequestError() {
        super(true);
    }
}
