// Stand-in for AndroidX Activity Compose's back-handler lifecycle callback (obfuscated name activity.EnabledCallback,
// AAR-only): kind 0 enables the holder (and its registered handler) as given while the lifecycle is at least started,
// and disables it below that.
package activity;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class EnabledCallback implements Function1<Object, Object> {
    private final BackCallbackHolder holder;
    private final boolean enabled;
    private final int kind;

    public EnabledCallback(BackCallbackHolder holder, boolean enabled, int kind) {
        this.holder = holder;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown back callback " + kind);
        }
        boolean on = enabled && ((Lifecycle.State) state).isAtLeast(Lifecycle.State.STARTED);
        holder.enabled = on;
        if (holder.handler != null) {
            holder.handler.enabled = on;
        }
        return kotlin.Unit.INSTANCE;
    }
}
