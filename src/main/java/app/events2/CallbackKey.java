package app.events2;

/** The key under which CallbackRegistry keeps a list of callbacks. */
public final class CallbackKey {
}
