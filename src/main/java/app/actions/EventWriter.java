package app.actions;

import appevents.FlushMode;

import tokens.TokenStore;

/** Settings of the event and token writers: the flush mode and the token store in use. */
public class EventWriter {
    public static volatile FlushMode flushMode = FlushMode.AUTO;

    /** The store a stored-bytes write goes to (null for the writer settings). */
    public final Object store;

    public EventWriter() {
        this(null);
    }

    public EventWriter(Object store) {
        this.store = store;
    }

    public static FlushMode flushBehavior() {
        return flushMode;
    }

    public TokenStore current() {
        return TokenStore.current;
    }
}
