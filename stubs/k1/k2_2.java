// Stand-in for Compose runtime's CompositionLocal (obfuscated name k1.k2_2, AAR-only).
package k1;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function0;

public class k2_2<T> extends CompositionLocal<T> {
    public k2_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    /** Pairs this local with a value, for a provider. */
    public androidx.compose.runtime.ProvidedValue<T> a(T value) {
        return new androidx.compose.runtime.ProvidedValue<>(this, value);
    }
}
