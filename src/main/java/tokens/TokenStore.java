package tokens;

import app.actions.EventWriter;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds the current token; refreshInProgress is set while a refresh is out. */
public class TokenStore {
    public static final EventWriter instance = new EventWriter();
    public static final TokenStore current = new TokenStore();

    public final AtomicBoolean refreshInProgress = new AtomicBoolean(false);
    public SessionToken currentToken;

    /** Replaces the token; save is kept for callers that persist it. */
    public synchronized void setCurrentToken(SessionToken token, boolean save) {
        this.currentToken = token;
    }
}
