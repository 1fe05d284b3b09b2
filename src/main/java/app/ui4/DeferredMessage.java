package app.ui4;

/**
 * Hands a float worked out by a deferred action on as an object, for callers that take the value
 * boxed. One shared instance serves every caller.
 */
public final class DeferredMessage {
    public static final DeferredMessage shared = new DeferredMessage();

    private DeferredMessage() {
    }

    public Float of(float value) {
        return Float.valueOf(value);
    }
}
