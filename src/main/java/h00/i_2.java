package h00;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Disposable effects and handlers by kind; kind 10 adds a back handler to its input until disposed; kind 24 takes a
 * text field's new text into its state and its flow.
 */
public final class i_2 implements Function1 {
    private final int kind;
    private final Object first;
    private final Object second;

    public i_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope) {
        if (kind == 10) {
            k.b_2 input = (k.b_2) first;
            j.h_2 handler = (j.h_2) second;
            input.add(handler);
            return (DisposableEffectResult) () -> input.remove(handler);
        }
        if (kind == 24) {
            ((k1.y0_2<Object>) second).setValue(scope);
            ((kotlinx.coroutines.flow.MutableStateFlow<Object>) first).setValue(scope);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown effect kind " + kind);
    }
}
