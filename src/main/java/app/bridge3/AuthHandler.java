package app.bridge3;

import android.content.Context;

/**
 * The play billing channel's state: the application context a billing client is built on.
 */
public final class AuthHandler {
    public final Object context;

    public AuthHandler(Context context) {
        this.context = context;
    }
}
