package suppliers;

/** Told once the provider a deferred value waits for has been given. */
public interface DeferredHandler {
    void handle(ValueProvider provider);
}
