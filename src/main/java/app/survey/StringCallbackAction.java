/*
 * Adapts a one-argument callback into a no-argument action: invoking it passes the captured string
 * to the callback and returns Unit.
 */
package app.survey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StringCallbackAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final String text;

    public StringCallbackAction(Function1 callback, String text, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode reach the same call, so the stored mode never changes what
        // happens.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.text);
                break;
            default:
                this.callback.invoke(this.text);
                break;
        }
        return Unit.INSTANCE;
    }
}
