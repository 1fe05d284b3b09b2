package app.support;

/** The key under which ListenerRegistry keeps the session's registrant. */
public final class SessionKey {
    private SessionKey() {
    }
}
