// Stand-in for Compose runtime's CompositionLocal (AAR-only): a key whose value a composer looks up, with a default.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public abstract class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    protected CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value seen where no provider gives one. */
    public T defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal not present");
        }
        return defaultFactory.invoke();
    }

    /** The value a composable reads; with no composer providing one, the default. */
    public T getCurrent() {
        return defaultValue();
    }

    /** Pairs this local with a value, for a provider. */
    public ProvidedValue<T> provides(T value) {
        return new ProvidedValue<>(this, value);
    }
}
