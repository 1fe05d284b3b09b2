package app.actions;

import appevents.FlushMode;

import tokens.TokenStore;

/** Settings of the event and token writers: the flush mode and the token store in use. */
public class EventWriter {
    public static volatile FlushMode flushMode = FlushMode.AUTO;

    public static FlushMode flushBehavior() {
        return flushMode;
    }

    public TokenStore current() {
        return TokenStore.current;
    }
}
