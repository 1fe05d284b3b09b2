/*
 * Bundle of a session holder, an Android Window and an ActionLambda named insets, kept in final
 * fields as given without checks.
 */
package app.window;

import android.view.Window;

import app.actions.ActionLambda;
import app.core.MultiHolder;

public final class WindowHolder {
    public final MultiHolder session;
    public final Window window;
    public final ActionLambda insets;

    public WindowHolder(final MultiHolder session, final Window window, final ActionLambda insets) {
        this.session = session;
        this.window = window;
        this.insets = insets;
    }
}
