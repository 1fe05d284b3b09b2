package callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An action on a screen's context, by kind: kind 10 finishes the activity the context belongs to. */
public final class ContextFunction implements Function0<Unit> {
    public final Context context;
    public final int kind;

    public ContextFunction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Kind 10 (the only kind): the context is unwrapped to its activity; none found finishes nothing.
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof Activity) {
            ((Activity) current).finish();
        }
        return Unit.INSTANCE;
    }
}
