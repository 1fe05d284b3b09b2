package help.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import kotlin.jvm.functions.Function1;

/**
 * The effect behind CredentialUtilsKt.bindLifecycleObserver: while it stands, each state the observed lifecycle moves
 * to is handed to onEvent; disposing it stops that.
 */
public final class ObserverEffect implements Function1<Object, Object> {
    private final androidx.lifecycle.y_2 lifecycleOwner;
    private final w6.c_2 scope;
    private final Function1 onEvent;

    public ObserverEffect(androidx.lifecycle.y_2 lifecycleOwner, w6.c_2 scope, Function1 onEvent) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object disposableScope) {
        final Lifecycle lifecycle = scope.lifecycle;
        final StateObserver observer = new StateObserver(onEvent);
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }

    /** Hands each new state on; as a LifecycleObserver it is told the current state when added. */
    private static final class StateObserver implements LifecycleObserver, Function1<Lifecycle.State, kotlin.Unit> {
        private final Function1 onEvent;

        StateObserver(Function1 onEvent) {
            this.onEvent = onEvent;
        }

        @Override
        public kotlin.Unit invoke(Lifecycle.State state) {
            onEvent.invoke(state);
            return kotlin.Unit.INSTANCE;
        }
    }
}
