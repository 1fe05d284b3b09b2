/*
 * Keeps the content lambda, background and foreground colors, size and body lambda for
 * Scaffold.Header, so the header can be composed again from a Composer alone. invoke passes them
 * back in the order the constructor received them.
 */
package app.ui4;

import u1.ComposableLambda;
import app.runtime.ComposeRuntime;
import k1.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final long backgroundColor;
    public final long foregroundColor;
    public final float size;
    public final Function2 content;
    public final ComposableLambda body;
    public final int changed;

    public ProgressIndicatorContent(Function2 content, long backgroundColor, long foregroundColor, float size, ComposableLambda body, int changed) {
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.size = size;
        this.body = body;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer currentComposer = (Composer) composerObject;
        // The stored mask gets bit 0 set before conversion, so 0 becomes 1 while 5 stays 5.
        int updatedChanged = ComposeRuntime.updateChangedFlags(this.changed | 1);
        Scaffold.Header(this.content, this.backgroundColor, this.foregroundColor, this.size, this.body, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
