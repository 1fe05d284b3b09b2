package app.intercom;

/** A marker value that stands for nothing read yet, compared by identity. */
public final class DeferredMessage {
}
