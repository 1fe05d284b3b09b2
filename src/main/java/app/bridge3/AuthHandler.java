package app.bridge3;

import android.content.Context;

/**
 * The play billing channel's state: the application context a billing client is built on; it
 * routes the answers of the billing steps (TaskRouter).
 */
public final class AuthHandler extends support.TaskRouter {
    public final Object context;

    public AuthHandler(Context context) {
        this.context = context;
    }

    /** Ends the event's billing flow through this router: once only, the connection closed before the caller is answered. */
    public void handle(app.events.HandlerEvent event) {
        finishSetup(event.finished, event.client, this, event.result, event.answer);
    }
}
